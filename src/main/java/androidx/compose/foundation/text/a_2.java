/*
 * A Function2 that, when given a Composer and an Integer, calls one of four composable functions
 * with the captured object and an int derived from b, then returns Unit. The selector a picks the
 * function.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import wallet.AccountData;
import ui.avatar.ItemRowView;

import com.landaza.grid.perp.detail.PerpGridPendingOrdersUi;
import com.landaza.grid.perp.detail.tab.OrderDetailComposables;
import com.landaza.ui.components.AsterButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * Argument order differs from field order: the second int becomes the selector a, and the
     * first int becomes b.
     */
    public a_2(int i, int i1, Object o) {
        a = i1;
        c = o;
        b = i;
    }

    /**
     * Always selects branch 0 and stores its last int argument in b.
     */
    public a_2(Modifier c, int i, int b) {
        a = 0;
        this.c = c;
        this.b = b;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (a) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.c;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Unlike the other branches, this one passes a conversion of the constant 1
                    // and hands b over as a separate argument.
                    g_2.b(com.google.firebase.b_2.p(1), b, composer, modifier);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PerpGridPendingOrdersUi ui = (PerpGridPendingOrdersUi) this.c;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // b has its lowest bit forced on before conversion; the same pattern is
                    // repeated in the two branches below.
                    OrderDetailComposables.PendingLevelList(ui, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(b | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 onClick = (Function0) this.c;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    AsterButtonsKt.BackButton(onClick, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(b | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AccountData item = (AccountData) this.c;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    ItemRowView.ItemRow(item, composer, com.google.firebase.b_2.p(b | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
