/*
 * Turns the outcome of a referral code bind request into a ReferralBindResult posted on the view
 * model's bindResult. Success posts true with no message or code, and failure posts false with the
 * throwable's message.
 */
package com.landaza.growth.referral;

import com.teltevo.exception.AquariusNetworkException;

import app.observer2.ResultObserver;

public final class ReferralBindObserver extends ResultObserver<Object> {
    public final ReferralCodeBindViewModel viewModel;

    public ReferralBindObserver(ReferralCodeBindViewModel referralCodeBindViewModel) {
        this.viewModel = referralCodeBindViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // A throwable without a message still yields the fallback text, so on the failure path the
        // posted result never carries a null message.
        String message = th.getMessage();
        if (message == null) {
            message = "Unknown error";
        }
        // Only AquariusNetworkException carries an error code; other errors post a failure without one.
        if (th instanceof AquariusNetworkException) {
            this.viewModel.bindResult.postValue(new ReferralBindResult(false, message, ((AquariusNetworkException) th).getErrorCode()));
        } else {
            this.viewModel.bindResult.postValue(new ReferralBindResult(false, message, null));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.bindResult.postValue(new ReferralBindResult(true, null, null));
    }
}
