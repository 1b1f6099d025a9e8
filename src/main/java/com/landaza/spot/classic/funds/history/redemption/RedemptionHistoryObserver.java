/*
 * Handles the result of a redemption history request by mapping each returned record into a new
 * display-ready copy and posting the list to the view model's historyData. A failure posts to
 * errorData instead. Every callback ends in one postValue call on the view model, so observers of
 * that view model see either a history list or an error, never both from one callback.
 */
package com.landaza.spot.classic.funds.history.redemption;

import com.teltevo.exception.AquariusNetworkException;

import app.core2.PriceFormatter;

import app.format.TimeUtil;

import app.leverage.token.RedemptionHistoryModel;
import app.leverage.token.RedemptionHistoryResult;

import app.observer2.ResultObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class RedemptionHistoryObserver extends ResultObserver<RedemptionHistoryModel> {
    public final RedemptionHistoryViewModel viewModel;

    public RedemptionHistoryObserver(RedemptionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable error) {
        AquariusNetworkException aquariusNetworkException = null;
        if (error instanceof AquariusNetworkException) {
            aquariusNetworkException = (AquariusNetworkException) error;
        }
        // Any throwable that is not an AquariusNetworkException is posted as null, so observers of
        // errorData must accept a null value.
        this.viewModel.errorData.postValue(aquariusNetworkException);
    }

    @Override
    public final void onSuccess(RedemptionHistoryModel model) {
        List<RedemptionHistoryResult> mappedResults = new ArrayList<>();
        // A null model or a null results collection leaves the list empty, and the empty list is
        // still posted.
        Iterable<RedemptionHistoryResult> results = model != null ? model.getResults() : null;
        if (results != null) {
            for (RedemptionHistoryResult result : results) {
                RedemptionHistoryResult redemptionHistoryResult = new RedemptionHistoryResult();
                SimpleDateFormat dateFormat = TimeUtil.patternFormat;
                // The timestamp arrives as a string; Long.parseLong throws NumberFormatException
                // if it is null or not a decimal number, which ends the callback before anything
                // is posted.
                long createTimestamp = Long.parseLong(result.getCreateTimestamp());
                redemptionHistoryResult.setCreateTimestamp(TimeUtil.formatWithPattern(createTimestamp, "yyyy-MM-dd HH:mm:ss"));
                // Only the fee gets the " USDT" suffix; net proceeds and redeem amount get
                // four-decimal formatting alone, and nav is copied unchanged.
                redemptionHistoryResult.setFee(PriceFormatter.formatFourDecimals(result.getFee()) + " USDT");
                redemptionHistoryResult.setNav(result.getNav());
                redemptionHistoryResult.setNetProceeds(PriceFormatter.formatFourDecimals(result.getNetProceeds()));
                redemptionHistoryResult.setRedeemAmount(PriceFormatter.formatFourDecimals(result.getRedeemAmount()));
                redemptionHistoryResult.setToken(result.getToken());
                mappedResults.add(redemptionHistoryResult);
            }
        }
        // postValue hands the list to the main thread, so this callback may run on any thread.
        this.viewModel.historyData.postValue(mappedResults);
    }
}
