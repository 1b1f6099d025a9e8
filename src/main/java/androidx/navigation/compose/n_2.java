/*
 * Function2 that replays one of three composable calls with arguments captured at construction,
 * and the field a, fixed by whichever constructor ran, picks the branch in invoke. Each
 * constructor fills the shared slots c_3, d, e and b. Each branch casts those slots back to the
 * types its own constructor put there, so a slot's type depends on the mode. invoke uses its first
 * argument as the Composer, while the second is unboxed as an Integer and then discarded.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.grid.perp.margin.GridMarginAdjustScreen;
import com.landaza.ui.components.AsterTabBar;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {
    /**
     * Mode tag: 0 renders the back-stack entry content, 1 the info row, 2 the tab bar; invoke
     * sends any value other than 0 and 1 to the tab bar branch.
     */
    public final int a;
    public final Object c_3;
    public final int b;
    public final Object d;
    public final Object e;

    public n_2(androidx.navigation.NavBackStackEntry composableEntry, n0.e_2 financeViewModel, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.a = 0;
        this.c_3 = composableEntry;
        this.d = financeViewModel;
        this.e = composableLambdaImpl;
        this.b = i;
    }

    /**
     * The leading int is dropped and the mode is fixed to 1 whatever is passed.
     */
    public n_2(int ignored, String str, int i, String str2, String str3) {
        this.a = 1;
        this.c_3 = str;
        this.d = str2;
        this.e = str3;
        this.b = i;
    }

    /**
     * The trailing int is dropped, not kept anywhere.
     */
    public n_2(ArrayList arrayList, int i, Function1 function1, androidx.compose.ui.j_2 modifier2, int ignored) {
        this.a = 2;
        this.c_3 = arrayList;
        this.b = i;
        this.d = function1;
        this.e = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                androidx.navigation.NavBackStackEntry composableEntry = (androidx.navigation.NavBackStackEntry) this.c_3;
                n0.e_2 financeViewModel = (n0.e_2) this.d;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.e;
                int i = this.b;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored int gets its lowest bit set before b_2.p is applied, so i = 4 goes in
                // as 5.
                p_2.a(composableEntry, financeViewModel, composableLambdaImpl, composer, com.google.firebase.b_2.p(i | 1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.c_3;
                String str2 = (String) this.d;
                String str3 = (String) this.e;
                int i2 = this.b;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike case 0, a constant 1 goes through b_2.p, and the stored int i2 is passed
                // as a separate final argument rather than merged into the flags.
                GridMarginAdjustScreen.InfoRow(str, str2, str3, composer2, com.google.firebase.b_2.p(1), i2);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) this.c_3;
                int i3 = this.b;
                Function1 function1 = (Function1) this.d;
                androidx.compose.ui.j_2 modifier2 = (androidx.compose.ui.j_2) this.e;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The composer is handed over cast to androidx.compose.runtime.k_2, the flags are
                // b_2.p(1), and the stored int i3 is an ordinary argument.
                AsterTabBar.TabBar(arrayList, i3, function1, modifier2, (androidx.compose.runtime.k_2) composer3, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
