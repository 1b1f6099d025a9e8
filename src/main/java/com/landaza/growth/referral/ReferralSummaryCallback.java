/*
 * Receives the result of a referral summary request. On success it logs the payload in debug
 * builds and, unless the result is null, posts it to the view model's mutableSummary. On failure
 * it only logs the stack trace in debug builds.
 */
package com.landaza.growth.referral;

import android.util.Log;

import com.landaza.growth.api.bean.ReferralSummaryPo;
import com.landaza.util.AppConfig;

import kotlin.ExceptionsKt;

import app.observer2.ResultObserver;

import app.telemetry.TelemetryUtils;

/**
 * Callback for fetching referral summary.
 **/
public final class ReferralSummaryCallback extends ResultObserver<ReferralSummaryPo> {
    public final ReferralViewModel viewModel;

    public ReferralSummaryCallback(ReferralViewModel referralViewModel) {
        super();
        viewModel = referralViewModel;
    }

    @Override
    public void onSuccess(final ReferralSummaryPo referralSummaryPo) {
        String message = "getReferralSummary success: ".concat(TelemetryUtils.toJson(referralSummaryPo));
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", message);
        }
        // A null summary leaves the previously posted value in place rather than clearing it.
        if (referralSummaryPo == null) {
            return;
        }
        viewModel.mutableSummary.postValue(referralSummaryPo);
    }

    @Override
    public void onFailure(final Throwable error) {
        String message = "getReferralSummary error: " + ExceptionsKt.stackTraceToString(error);
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", message);
        }
    }
}
