/*
 * Keeps all nine arguments of one FlowLayoutWithDefaults call so that the call can be replayed
 * unchanged. The only value built on replay is the changed argument. The default mask i goes back
 * as it was stored, so any parameter that used its default keeps using it.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * FlowLayoutWithDefaults' restart block: invoked with (composer, ignored), it calls FlowLayoutWithDefaults
 * again with the captured arguments, the original changed flags (forced) and default mask.
 */
public final class m0_2 implements Function2 {
    public final androidx.compose.ui.j_2 a;
    public final f_2.e_2 b;
    public final f_2.l_2 c;
    public final androidx.compose.ui.d_2.c d;
    public final int e;
    public final int f;
    public final ComposableLambdaImpl g;
    public final int h;
    public final int i;

    public m0_2(androidx.compose.ui.j_2 modifier, f_2.e_2 horizontalArrangement, f_2.l_2 verticalArrangement,
            androidx.compose.ui.d_2.c alignment, int maxItemsInMainAxis, int maxLines, ComposableLambdaImpl content,
            int changed, int defaults) {
        this.a = modifier;
        this.b = horizontalArrangement;
        this.c = verticalArrangement;
        this.d = alignment;
        this.e = maxItemsInMainAxis;
        this.f = maxLines;
        this.g = content;
        // h is the caller's changed flags as received; invoke sets bit 0 with h | 1 and passes the
        // result through b_2.p.
        this.h = changed;
        this.i = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first argument must be a k_2 or the cast throws ClassCastException; the second
        // argument is never read.
        FlowLayoutKt.FlowLayoutWithDefaults(a, b, c, d, e, f, g, (k_2) composer, com.google.firebase.b_2.p(h | 1), i);
        return Unit.INSTANCE;
    }
}
