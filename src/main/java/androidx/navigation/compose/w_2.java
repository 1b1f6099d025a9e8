/*
 * Function2 that re-invokes f0_2.b with the controller, a string, modifier, alignment and five
 * callbacks captured at construction. invoke uses its first argument as the Composer and ignores
 * the unboxed second one.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class w_2 implements Function2 {
    public final androidx.compose.ui.d_2 d;
    public final int j;
    public final Function1 e;
    public final Function1 f;
    public final Function1 i;
    public final androidx.navigation.NavHostController a;
    public final androidx.compose.ui.j_2 c;
    public final Function1 g;
    public final Function1 h;
    public final String b;

    /**
     * The first int i is not kept; only i2 is stored, as j.
     */
    public w_2(androidx.navigation.NavHostController authenticatorState, String str, androidx.compose.ui.j_2 modifier2, androidx.compose.ui.d_2 alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.a = authenticatorState;
        this.b = str;
        this.c = modifier2;
        this.d = alignment;
        this.e = function1;
        this.f = function12;
        this.g = function13;
        this.h = function14;
        this.i = function15;
        this.j = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 49, not from stored state, so no constructor argument
        // changes them; j is passed last to f0_2.b.
        int updateChangedFlags = com.google.firebase.b_2.p(49);
        f0_2.b(a, b, c, d, e, f, g, h, i, composer, updateChangedFlags, j);
        return Unit.INSTANCE;
    }
}
