/*
 * Receives the outcome of a TWAP order placement for a reverse-order view model. When trackEnabled
 * is set, it reports success or failure to the perpetuals tracker with the symbol and start time.
 * It then publishes the creation result to twapResult or the error to errorResult. Every failure
 * is also logged as an app event with the page name, section and an error code.
 */
package com.landaza.futures.trade.viewmodels;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.base.track.AppEventTracker;
import com.landaza.dexcore.track.ModeSwitchTrack;
import com.landaza.futures.common.bean.TwapCreateResultPo;

import app.observer2.ResultObserver;
import app.analytics3.PerpTracker;

public final class TwapPlaceOrderObserver extends ResultObserver<TwapCreateResultPo> {
    public final boolean trackEnabled;
    public final String symbol;
    public final long startTime;
    public final ReverseOrderViewModel viewModel;
    public final String pageName;
    public final String pageSection;

    public TwapPlaceOrderObserver(boolean trackEnabled, String symbol, long startTime, ReverseOrderViewModel reverseOrderViewModel, String pageName, String pageSection) {
        this.trackEnabled = trackEnabled;
        this.symbol = symbol;
        this.startTime = startTime;
        this.viewModel = reverseOrderViewModel;
        this.pageName = pageName;
        this.pageSection = pageSection;
    }

    @Override
    public final void onSuccess(TwapCreateResultPo twapCreateResultPo) {
        if (this.trackEnabled) {
            // A null result is still reported and published, with both strategy ids sent as null.
            PerpTracker.reportPlaceOrderSuccess(this.symbol, "TWAP", "plain", this.startTime, twapCreateResultPo != null ? twapCreateResultPo.getStrategyId() : null, twapCreateResultPo != null ? twapCreateResultPo.getClientStrategyId() : null);
        }
        this.viewModel.twapResult.setValue(twapCreateResultPo);
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.trackEnabled) {
            PerpTracker.reportPlaceOrderFail(this.symbol, "TWAP", "plain", null, this.startTime, th, false, false);
        }
        this.viewModel.errorResult.setValue(th);
        // Only an AquariusNetworkException supplies an error code; any other throwable is logged
        // with "-1".
        String errorCode = th instanceof AquariusNetworkException ? ((AquariusNetworkException) th).getErrorCode() : "-1";
        AppEventTracker.logEvent("TradePage", "futures_twap_place_order_error", new ModeSwitchTrack(this.symbol, 2, this.pageName, this.pageSection, errorCode));
    }
}
