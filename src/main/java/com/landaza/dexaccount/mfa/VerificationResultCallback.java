/*
 * Result observer that reports the outcome of a code verification to a VerifyCodeViewModel. Both
 * outcomes first hide the loading indicator and then post a boxed Kotlin Result to the view
 * model's resultLiveData. On failure the Result wraps the throwable; on success it holds
 * Boolean.TRUE.
 */
package com.landaza.dexaccount.mfa;

import kotlin.Result;

import app.observer2.ResultObserver;

public final class VerificationResultCallback extends ResultObserver<Object> {

    public final VerifyCodeViewModel viewModel;

    public VerificationResultCallback(VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        VerifyCodeViewModel verifyCodeViewModel = this.viewModel;
        // Loading is hidden before the result is posted, so an observer reacting to the result
        // never finds the loading state still set by this callback.
        verifyCodeViewModel.hideLoading();
        verifyCodeViewModel.resultLiveData.postValue(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(throwable))));
    }

    @Override
    public final void onSuccess(Object result) {
        VerifyCodeViewModel verifyCodeViewModel = this.viewModel;
        verifyCodeViewModel.hideLoading();
        // The success value passed in is ignored; any success is reported as true.
        verifyCodeViewModel.resultLiveData.postValue(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(Boolean.TRUE)));
    }
}
