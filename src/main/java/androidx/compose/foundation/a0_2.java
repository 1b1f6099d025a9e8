/*
 * Builds a clickable modifier inside composition when the caller supplied an indication but no
 * interaction source. invoke remembers an interaction source in the composer slot, applies the
 * indication through c1_2.a, and chains a ClickableElement that uses that same source with the
 * stored enabled flag, role and onClick.
 */
package androidx.compose.foundation;

import functions.TriFunction;

import kotlin.jvm.functions.Function0;

public final class a0_2 implements TriFunction {
    public final y0_2 a;
    public final androidx.compose.ui.semantics.k_2 c;
    public final Function0 d;
    public final boolean b;

    public a0_2(y0_2 indication, boolean enabled, androidx.compose.ui.semantics.k_2 role, Function0 onClick) {
        this.a = indication;
        this.b = enabled;
        this.c = role;
        this.d = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // Opens a group with a fixed key that F() closes before returning; the two calls must stay
        // paired.
        composer.L(-1525724089);
        // Reuse the remembered interaction source, creating it on first composition.
        Object cached = composer.w();
        Object empty = androidx.compose.runtime.k_2.a_2.a;
        if (cached == empty) {
            cached = androidx.compose.animation.w_2.h(composer);
        }
        androidx.compose.foundation.interaction.j_2 mutableInteractionSource = (androidx.compose.foundation.interaction.j_2) cached;
        androidx.compose.ui.j_2 result = c1_2.a(mutableInteractionSource, this.a).T0(new ClickableElement(mutableInteractionSource, null, false, this.b, null, this.c, this.d));
        composer.F();
        return result;
    }
}
