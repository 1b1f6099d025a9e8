/*
 * Receives the outcome of an MFA verify request for SetupMfaViewModel. Both paths hide loading
 * first, then post a kotlin Result to verifyResultLiveData: a failure wraps the Throwable, and a
 * success always carries TRUE whatever response object arrived.
 */
package com.landaza.dexaccount.mfa;

import kotlin.Result;

import app.observer2.ResultObserver;

public final class BooleanResultCallback extends ResultObserver<Object> {
    public final SetupMfaViewModel viewModel;

    public BooleanResultCallback(SetupMfaViewModel setupMfaViewModel) {
        this.viewModel = setupMfaViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.hideLoading();
        this.viewModel.verifyResultLiveData.postValue(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(th))));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.hideLoading();
        this.viewModel.verifyResultLiveData.postValue(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(Boolean.TRUE)));
    }
}
