/*
 * Relays the outcome of a FuturesPositionViewModel request to a TradeHeaderComponent. Success
 * opens the component's margin dialog, and failure is handed to ErrorReporter against the
 * component's host view.
 */
package com.landaza.futures.trade.component;

import app.errors.ErrorReporter;
import app.futures.trade.FuturesPositionViewModel;
import com.teltevo.exception.AquariusNetworkException;
import com.landaza.util.model.MvpView;

public final class ComponentErrorCallback implements FuturesPositionViewModel.ResultCallback {
    public final TradeHeaderComponent component;

    public ComponentErrorCallback(TradeHeaderComponent tradeHeaderComponent) {
        this.component = tradeHeaderComponent;
    }

    @Override // app.futures.trade.FuturesPositionViewModel.ResultCallback
    public final void onError(Throwable th) {
        // With no host view the error is dropped and nothing is reported.
        MvpView mvpView = this.component.getHostModel();
        if (mvpView != null) {
            // Only an AquariusNetworkException is passed on; any other Throwable is reported with
            // null as the exception.
            ErrorReporter.reportError(mvpView, th instanceof AquariusNetworkException ? (AquariusNetworkException) th : null);
        }
    }

    @Override // app.futures.trade.FuturesPositionViewModel.ResultCallback
    public final void onSuccess() {
        this.component.showMarginDialog();
    }
}
