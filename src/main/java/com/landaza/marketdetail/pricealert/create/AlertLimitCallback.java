package com.landaza.marketdetail.pricealert.create;

import androidx.compose.foundation.gestures.d1_2;

import app.observer2.ResultObserver;

import pricealert.PriceAlertQuotaResponse;

/**
 * Reports whether another alert may be created. A failed quota request also reports TRUE.
 */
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
        PriceAlertQuotaResponse c = data;
        // A limit of 0 or less counts as no limit. A null response counts as no limit reached.
        boolean accountLimitReached = c != null && c.getAccountLimit() > 0 && c.getAccountUsed() >= c.getAccountLimit();
        // The market limit only counts when a symbol is given.
        boolean marketLimitReached = symbol != null && c != null && c.getMarketLimit() > 0 && c.getMarketUsed() >= c.getMarketLimit();
        Boolean allowed = !accountLimitReached && !marketLimitReached;
        onResult.invoke(allowed);
    }
}
