/*
 * Function2 that re-invokes f0_2.a with the controller, two strings, modifier, alignment and five
 * callbacks captured at construction. invoke uses its first argument as the Composer; the second
 * is unboxed and ignored, so the stored flags k decide what is passed on.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class u_2 implements Function2 {
    public final androidx.compose.ui.d_2 d;
    public final int k;
    public final Function1 f;
    public final Function1 g;
    public final Function1 j;
    public final String e;
    public final androidx.navigation.NavHostController a;
    public final androidx.compose.ui.j_2 c;
    public final Function1 h;
    public final Function1 i;
    public final String b;

    public u_2(androidx.navigation.NavHostController authenticatorState, String str, androidx.compose.ui.j_2 modifier2, androidx.compose.ui.d_2 alignment, String str2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.a = authenticatorState;
        this.b = str;
        this.c = modifier2;
        this.d = alignment;
        this.e = str2;
        this.f = function1;
        this.g = function12;
        this.h = function13;
        this.i = function14;
        this.j = function15;
        this.k = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // k gets its lowest bit set before b_2.p, so k = 6 goes in as 7; the trailing 0 passed to
        // f0_2.a is a constant.
        int updateChangedFlags = com.google.firebase.b_2.p(this.k | 1);
        f0_2.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
