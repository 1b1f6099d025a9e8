/*
 * Function0 wrapper that runs one HedgeModeTradePanel update, chosen by an int kind fixed at
 * construction, and returns Unit, so a single class can serve several deferred callbacks.
 */
package app.trade.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final HedgeModeTradePanel owner;

    public DeferredAction(HedgeModeTradePanel hedgeModeTradePanel, int kind) {
        this.kind = kind;
        this.owner = hedgeModeTradePanel;
    }

    // kind 0 resets the panel; any other kind only refreshes it
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                HedgeModeTradePanel hedgeModeTradePanel = this.owner;
                hedgeModeTradePanel.reset();
                // resetSlpState runs after reset, so kind 0 clears both in one call.
                hedgeModeTradePanel.resetSlpState();
                return Unit.INSTANCE;
            default:
                this.owner.refreshUi();
                return Unit.INSTANCE;
        }
    }
}
