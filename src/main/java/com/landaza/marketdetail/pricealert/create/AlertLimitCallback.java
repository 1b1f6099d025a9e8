/*
 * Turns a price-alert quota response into a yes/no answer for onResult, where true means another
 * alert may be created. A failed quota request also reports true, so errors never block creation.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.foundation.gestures.d1_2;

import app.observer2.ResultObserver;

import pricealert.PriceAlertQuotaResponse;

public final class AlertLimitCallback extends ResultObserver<PriceAlertQuotaResponse> {
    public final String symbol;
    public final d1_2 onResult;

    public AlertLimitCallback(String symbol, d1_2 onResult) {
        this.symbol = symbol;
        this.onResult = onResult;
    }

    @Override
    public final void onFailure(Throwable error) {
        onResult.invoke(Boolean.TRUE);
    }

    @Override
    public final void onSuccess(PriceAlertQuotaResponse data) {
        // A limit of zero or less counts as no limit: limit 0 with 5 used is not reached, but
        // limit 10 with 10 used is. A null response reports true.
        boolean accountLimitReached = data != null && data.getAccountLimit() > 0 && data.getAccountUsed() >= data.getAccountLimit();
        // The market limit only counts when a symbol is given.
        boolean marketLimitReached = symbol != null && data != null && data.getMarketLimit() > 0 && data.getMarketUsed() >= data.getMarketLimit();
        Boolean allowed = !accountLimitReached && !marketLimitReached;
        onResult.invoke(allowed);
    }
}
