/*
 * Handles the result of a referral rate update. Both outcomes first hide the view model's loading
 * state and then report to the dispatcher passed in: TRUE on success, FALSE on failure. On success
 * it also starts a fresh rate request whose result flows through ReferralRateCallback into the
 * same view model, so the displayed ratios follow the update.
 */
package com.landaza.growth.referral;

import android.util.Log;

import com.landaza.futures.trade.component.CallbackDispatcher;
import com.landaza.util.AppConfig;

import io.reactivex.Observable;

import kotlin.ExceptionsKt;

import app.observer2.ResultObserver;

import futures.provider.ReferralApi;
import futures.provider.ServiceHolder;

import app.network3.RxSchedulers;

/**
 * Callback for updating referral rate.
 **/
public final class UpdateReferralRateCallback extends ResultObserver<Object> {
    public final ReferralViewModel viewModel;
    public final CallbackDispatcher onResult;

    public UpdateReferralRateCallback(ReferralViewModel referralViewModel, CallbackDispatcher function) {
        super();
        viewModel = referralViewModel;
        onResult = function;
    }

    @Override
    public void onSuccess(Object t) {
        viewModel.hideLoading();
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", "updateReferralRate success");
        }

        // reload the rate after a successful update
        ServiceHolder.getService();
        final Observable rateObservable = ReferralApi.fetchUserAgentRatio();
        Observable scheduledObservable;
        ReferralRateCallback referralRateCallback = null;
        if (rateObservable != null && (scheduledObservable = RxSchedulers.applySchedulers(rateObservable)) != null) {
            // subscribeWith returns the observer it was given, so the cast yields the new
            // ReferralRateCallback itself.
            referralRateCallback = (ReferralRateCallback) scheduledObservable
                    .subscribeWith(new ReferralRateCallback(viewModel));
        }
        if (referralRateCallback != null) {
            // Registering the reload subscription with the view model's CompositeDisposable lets
            // it be disposed along with the view model's other subscriptions.
            viewModel.getCompositeDisposable().add(referralRateCallback);
        }
        // TRUE is sent as soon as the reload has started; it does not wait for the reload, and a
        // failed reload does not change it.
        onResult.invoke(Boolean.TRUE);
    }

    @Override
    public void onFailure(final Throwable error) {
        viewModel.hideLoading();
        String message = "updateReferralRate error: " + ExceptionsKt.stackTraceToString(error);
        if (AppConfig.DEBUG) {
            Log.d("ReferralViewModel", message);
        }

        onResult.invoke(Boolean.FALSE);
    }

}
