/*
 * Captures every argument of one y_2.a call so that the call can be run again later with only a
 * composer; invoke unpacks the fields in constructor order and forwards them unchanged. Its two
 * int fields are not passed raw: each goes through b_2.p first.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.gestures.z0_2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2 {
    /**
     * Fields a through j mirror the constructor arguments in order and are passed to y_2.a in the
     * same order.
     */
    public final androidx.compose.ui.j_2 a;
    public final LazyGridState b;
    public final l0_2 c;
    public final g2_2 d;
    public final z0_2 e;
    public final boolean f;
    public final s1_2 g;
    public final androidx.compose.foundation.layout.f_2.l_2 h;
    public final androidx.compose.foundation.layout.f_2.e_2 i;
    public final Function1 j;
    public final int k;
    public final int l;

    public u_2(
            androidx.compose.ui.j_2 modifier,
            LazyGridState state,
            l0_2 itemProvider,

            g2_2 contentPadding,
            z0_2 flingBehavior,
            boolean reverseLayout,
            s1_2 horizontalArrangement,
            androidx.compose.foundation.layout.f_2.l_2 verticalArrangement,
            androidx.compose.foundation.layout.f_2.e_2 horizontalAlignment,
            Function1 content,
            int contentFlags,
            int contentFlags2) {
        this.a = modifier;
        this.b = state;
        this.c = itemProvider;
        this.d = contentPadding;
        this.e = flingBehavior;
        this.f = reverseLayout;
        this.g = horizontalArrangement;
        this.h = verticalArrangement;
        this.i = horizontalAlignment;

        this.j = content;
        this.k = contentFlags;
        this.l = contentFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
        // The lowest bit of k is set before b_2.p, while l goes through b_2.p without it, matching
        // the other replay lambdas in this package.
        int changed1 = com.google.firebase.b_2.p(k | 1);
        int defaultsInvalid = com.google.firebase.b_2.p(l);

        y_2.a(
                a,
                b,
                c,
                d,
                e,
                f,
                g,
                h,
                i,
                j,
                composer,
                changed1,
                defaultsInvalid);
        return Unit.INSTANCE;
    }
}
