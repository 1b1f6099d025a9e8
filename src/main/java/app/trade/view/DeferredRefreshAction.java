/*
 * Follows the same pattern as DeferredAction for a OneWayPlaceOrderPanel: a Function0 whose int
 * kind, fixed at construction, picks which panel update runs, with every branch returning Unit.
 */
package app.trade.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRefreshAction implements Function0 {
    public final int kind;
    public final OneWayPlaceOrderPanel owner;

    public DeferredRefreshAction(OneWayPlaceOrderPanel oneWayPlaceOrderPanel, int kind) {
        this.kind = kind;
        this.owner = oneWayPlaceOrderPanel;
    }

    // kind 0 resets the panel; any other kind only refreshes it
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                OneWayPlaceOrderPanel oneWayPlaceOrderPanel = this.owner;
                oneWayPlaceOrderPanel.reset();
                // Kind 0 also clears the confirm state after the general reset, within the same
                // call.
                oneWayPlaceOrderPanel.resetConfirmState();
                return Unit.INSTANCE;
            default:
                this.owner.refreshUi();
                return Unit.INSTANCE;
        }
    }
}
