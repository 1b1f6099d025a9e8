/*
 * Result callback for a FuturesPositionViewModel request. Success shows the leverage view of the
 * HedgeModeTradePanel the callback was built for, and an error is dropped without anything being
 * shown.
 */
package app.trade.view;

import app.futures.trade.FuturesPositionViewModel;

public final class ActionCallback implements FuturesPositionViewModel.ResultCallback {
    public final HedgeModeTradePanel owner;

    public ActionCallback(HedgeModeTradePanel hedgeModeTradePanel) {
        this.owner = hedgeModeTradePanel;
    }

    @Override // app.futures.trade.FuturesPositionViewModel.ResultCallback
    public final void onError(Throwable error) {
    }

    @Override // app.futures.trade.FuturesPositionViewModel.ResultCallback
    public final void onSuccess() {
        this.owner.showLeverageView();
    }
}
