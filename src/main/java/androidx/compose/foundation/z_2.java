/*
 * Composable modifier factory: invoke takes a modifier, a composer and a change mask, reads a y0_2
 * indication from c1_2.a through the composer, and builds the result with b0_2.a using the
 * captured boolean and Function0. When the indication is a g1_2, no interaction source is created.
 * Otherwise one source is kept in the composer slot, so it survives recomposition. On every path
 * each L call is matched by an F call, keeping group starts and ends balanced.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class z_2 implements functions.TriFunction {

    public final boolean a;
    public final Function0 b;

    public z_2(boolean a, Function0 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) obj;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        ((Integer) obj3).getClass();
        composer.L(-756081143);
        y0_2 indication = composer.M(c1_2.a);
        androidx.compose.foundation.interaction.j_2 interactionSource;
        if (indication instanceof g1_2) {
            composer.L(-1604682242);
            composer.F();
            interactionSource = null;
        } else {
            composer.L(-1604549624);
            Object cached = composer.w();
            // The source is created only while the slot holds the empty sentinel, so later
            // recompositions reuse the same instance.
            if (cached == androidx.compose.runtime.k_2.a_2.a) {
                cached = androidx.compose.animation.w_2.h(composer);
            }
            interactionSource = (androidx.compose.foundation.interaction.j_2) cached;
            composer.F();
        }
        // The captured boolean and Function0 are passed through unchanged, together with whichever
        // interaction source, possibly null, the branch above produced.
        androidx.compose.ui.j_2 result = b0_2.a(androidx.compose.ui.j_2.a_2.a, interactionSource, indication, this.a, null, this.b);
        composer.F();
        return result;
    }
}
