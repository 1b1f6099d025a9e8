/*
 * Function2 that re-invokes f0_2.d with the controller, a NavGraph, modifier, alignment and four
 * callbacks captured at construction. invoke uses its first argument as the Composer and ignores
 * the unboxed second one, and its body matches y_2.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    public final androidx.compose.ui.d_2 d;
    public final int i;
    public final int j;
    public final Function1 e;
    public final Function1 f;
    public final androidx.navigation.NavGraph b;
    public final androidx.navigation.NavHostController a;
    public final androidx.compose.ui.j_2 c;
    public final Function1 g;
    public final Function1 h;

    public z_2(androidx.navigation.NavHostController authenticatorState, androidx.navigation.NavGraph gridRootNode, androidx.compose.ui.j_2 modifier2, androidx.compose.ui.d_2 alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
        this.a = authenticatorState;
        this.b = gridRootNode;
        this.c = modifier2;
        this.d = alignment;
        this.e = function1;
        this.f = function12;
        this.g = function13;
        this.h = function14;
        this.i = i;
        this.j = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // i gets its lowest bit set before b_2.p, so i = 2 goes in as 3, while j is passed
        // unchanged as the final argument.
        int updateChangedFlags = com.google.firebase.b_2.p(this.i | 1);
        f0_2.d(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, updateChangedFlags, this.j);
        return Unit.INSTANCE;
    }
}
