/*
 * Receives the result of a referral rate request and writes it into the view model given at
 * construction. On success the payload is logged in debug builds; a null result stops there, and
 * otherwise the rate object and three percentages derived from its two ratios are published. On
 * failure the stack trace is logged in debug builds and nothing else changes.
 */
package com.landaza.growth.referral;

import android.util.Log;

import com.landaza.growth.api.bean.ReferralAgentRate;
import com.landaza.util.AppConfig;

import kotlin.ExceptionsKt;

import app.observer2.ResultObserver;

import app.telemetry.TelemetryUtils;

/**
 * Callback for fetching referral agent rate.
 */
public final class ReferralRateCallback extends ResultObserver<ReferralAgentRate> {
    public final ReferralViewModel viewModel;

    public ReferralRateCallback(ReferralViewModel referralViewModel) {
        super();

        viewModel = referralViewModel;
    }

    @Override
    public void onSuccess(final ReferralAgentRate referralAgentRate) {
        // The JSON text is built even when debug logging is off, and a null result is logged
        // before it is ignored.
        String message = "getReferralRate success: ".concat(TelemetryUtils.toJson(referralAgentRate));
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", message);
        }
        if (referralAgentRate == null) {
            return;
        }

        viewModel.mutableAgentRate.postValue(referralAgentRate);
        // Each ratio is scaled to a percentage, so agentRatio 0.2 and futureRatio 0.1 give
        // commissionRate 30, mutableWithdrawAmount 20 and withdrawAmount 10.
        viewModel.commissionRate.setValue((referralAgentRate.getAgentRatio() + referralAgentRate.getFutureRatio()) * 100);
        viewModel.mutableWithdrawAmount.setValue(referralAgentRate.getAgentRatio() * 100);
        viewModel.withdrawAmount.setValue(referralAgentRate.getFutureRatio() * 100);
    }

    @Override
    public void onFailure(final Throwable error) {
        String message = "getReferralRate error: " + ExceptionsKt.stackTraceToString(error);
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", message);
        }
    }
}
