/*
 * Handles the result of a subscription history request by mapping each returned record into a new
 * display-ready copy and posting the list to the view model's historyData. A failure posts to
 * errorData instead. Each callback ends in a single postValue on the view model. The mapping
 * matches the redemption history observer, plus the purchase amount and purchase token fields.
 */
package com.landaza.spot.classic.funds.history.subscription;

import com.teltevo.exception.AquariusNetworkException;

import app.core2.PriceFormatter;

import app.format.TimeUtil;

import app.leverage.token.SubscriptionHistoryModel;
import app.leverage.token.SubscriptionHistoryResult;

import app.observer2.ResultObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionHistoryObserver extends ResultObserver<SubscriptionHistoryModel> {
    public final SubscriptionHistoryViewModel viewModel;

    public SubscriptionHistoryObserver(SubscriptionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        AquariusNetworkException aquariusNetworkException = null;
        if (error instanceof AquariusNetworkException) {
            aquariusNetworkException = (AquariusNetworkException) error;
        }
        // Any throwable that is not an AquariusNetworkException is posted as null, so errorData
        // observers must handle null.
        this.viewModel.errorData.postValue(aquariusNetworkException);
    }

    @Override
    public final void onSuccess(SubscriptionHistoryModel model) {
        List<SubscriptionHistoryResult> mappedResults = new ArrayList<>();
        // A null model or null results produce an empty list, which is still posted so the screen
        // can show an empty history.
        Iterable<SubscriptionHistoryResult> results = model != null ? model.getResults() : null;
        if (results != null) {
            for (SubscriptionHistoryResult result : results) {
                SubscriptionHistoryResult subscriptionHistoryResult = new SubscriptionHistoryResult();
                SimpleDateFormat dateFormat = TimeUtil.patternFormat;
                // Long.parseLong throws NumberFormatException on a null or non-numeric timestamp
                // string, aborting the callback before any post.
                long createTimestamp = Long.parseLong(result.getCreateTimestamp());
                subscriptionHistoryResult.setCreateTimestamp(TimeUtil.formatWithPattern(createTimestamp, "yyyy-MM-dd HH:mm:ss"));
                // The fee alone carries the " USDT" suffix; net proceeds and purchase amount are
                // only rounded to four decimals, while nav and both token fields pass through as
                // received.
                subscriptionHistoryResult.setFee(PriceFormatter.formatFourDecimals(result.getFee()) + " USDT");
                subscriptionHistoryResult.setNav(result.getNav());
                subscriptionHistoryResult.setNetProceeds(PriceFormatter.formatFourDecimals(result.getNetProceeds()));
                subscriptionHistoryResult.setPurchaseAmount(PriceFormatter.formatFourDecimals(result.getPurchaseAmount()));
                subscriptionHistoryResult.setPurchaseToken(result.getPurchaseToken());
                subscriptionHistoryResult.setToken(result.getToken());
                mappedResults.add(subscriptionHistoryResult);
            }
        }
        // postValue delivers on the main thread, so this callback need not run there.
        this.viewModel.historyData.postValue(mappedResults);
    }
}
