/*
 * Observes the cooling-period update request. It calls showLoading when the request starts. On
 * success it publishes the updated period to the shared FutureCoolingPeriodDataBlock and runs the
 * supplied callback. On failure or completion it calls finishView, and failures are also
 * dispatched as errors.
 */
package com.landaza.futures.common.coolingperiod;

import androidx.compose.foundation.i1_2;

import app.futures.bean.FutureCoolingPeriodBean;
import app.observer2.ResultObserver;

import app.block.FutureCoolingPeriodDataBlock;

import com.teltevo.exception.AquariusNetworkException;
import com.data.datacentral.DataCentral;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.util.model.MvpView;

import error.ErrorDispatcher;

import futures.navigation.SessionProvider;

import kotlin.Lazy;

public final class ToggleSubscriber extends ResultObserver<Boolean> {

    public final MvpView viewModel;

    public final FutureCoolingPeriodBean request;

    public final i1_2 onSuccessCallback;


    public ToggleSubscriber(MvpView mvpView, FutureCoolingPeriodBean futureCoolingPeriodBean, i1_2 callback) {

        viewModel = mvpView;
        request = futureCoolingPeriodBean;
        onSuccessCallback = callback;
    }

    @Override
    public final void onRequestStart() {
        viewModel.showLoading();
    }

    @Override
    public final void onSuccess(Boolean response) {
        // The Boolean response is not inspected. Success is acted on only while a session exists;
        // otherwise nothing is posted and the callback does not run.
        if (SessionProvider.getSession() != null) {
            DataCentral instance = DataCentral.instance;
            SimpleDataBlock dataBlock = (SimpleDataBlock) DataCentral.getDataBlock(FutureCoolingPeriodDataBlock.class, true);
            if (dataBlock != null) {
                // The posted bean keeps the request's times and cooling flag and sets its last
                // flag to true, so observers of the data block see the new state.
                dataBlock.postValue(request.copy(request.getEndTime(), request.getStartTime(), request.getInCoolingDuration(), true));
            }
            onSuccessCallback.invoke();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        viewModel.finishView();
        Lazy configLazy = ErrorDispatcher.configLazy;
        // Errors that are not AquariusNetworkException reach the dispatcher as null.
        ErrorDispatcher.dispatch(viewModel, error instanceof AquariusNetworkException ? (AquariusNetworkException) error : null);
    }

    @Override
    public final void onComplete() {
        // finishView runs before the base onComplete, so the view leaves its loading state on
        // normal completion as well as on failure.
        viewModel.finishView();
        super.onComplete();
    }
}
