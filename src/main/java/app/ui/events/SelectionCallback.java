/*
 * Ignores its argument and calls the deposit adapter's item-click callback with the index fixed at
 * construction, then returns Unit, so each row can carry a callback already bound to its own
 * position.
 */
package app.ui.events;

import com.landaza.finance.widgets.dialogs.DexDepositSelectionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final DexDepositSelectionDialog.DepositAdapter owner;
    public final int index;

    public SelectionCallback(DexDepositSelectionDialog.DepositAdapter depositAdapter, int index) {
        this.owner = depositAdapter;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.owner.getOnItemClick().invoke(this.index);
        return Unit.INSTANCE;
    }
}
