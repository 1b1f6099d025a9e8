/*
 * Lets the runtime rerun one of four composables from objects captured at construction. The
 * constructor stores kind and flags, and invoke casts the three slots to whatever parameter types
 * the chosen composable needs, so each slot's meaning depends on the kind.
 */
package androidx.compose.material;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import com.landaza.compose.components.common.ItemGridDialog;
import com.landaza.dexaccount.emaillogin.EmailLoginScreenKt;
import com.landaza.grid.perp.detail.PerpGridPendingOrdersUi;
import com.landaza.grid.perp.detail.tab.OrderDetailComposables;
import com.landaza.grid.perp.trade.PerpGridTopTab;
import com.landaza.grid.perp.trade.PerpGridTopTabsBar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable with three captured arguments: invoked with (composer, ignored),
 * it calls the composable chosen by a again with c, d, e and the original changed flags b (forced).
 */
public final class t5_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public t5_2(int changed, int kind, Object c, Object d, Object e) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        // Computed once before the switch, so every branch passes the same value: b with its
        // lowest bit forced on.
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 1:
                // Kind 1 passes e first, as the modifier, so its slots are out of order: c is the
                // list and d the callback.
                ItemGridDialog.ItemGrid(flags, c2, (Modifier) e, (List) c, (Function1) d);
                break;
            case 2:
                EmailLoginScreenKt.EmailLoginScreen((MutableState) c, (Function0) d, (Function1) e, c2, flags);
                break;
            case 4:
                OrderDetailComposables.PendingOrdersTab((PerpGridPendingOrdersUi) c, (j_2) d, (Function1) e, c2, flags);
                break;
            // Every kind other than 1, 2 or 4 lands here, so any such value renders the top tabs
            // bar.
            default:
                PerpGridTopTabsBar.renderTopTabs((PerpGridTopTab) c, (Function1) d, (j_2) e, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
