/*
 * Passes each successful AuthenticateStatus to the view model's status holder through postValue.
 */
package com.landaza.settings.viewmodel;

import app.auth4.AuthenticateStatus;
import app.observer2.ResultObserver;

/**
 * Observer that posts the received status to the view model
 */
public final class PostedValueObserver extends ResultObserver<AuthenticateStatus> {

    public final FeedbackStatusViewModel viewModel;

    public PostedValueObserver(FeedbackStatusViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    /**
     * Failures are dropped without logging, so the status keeps its previous value.
     */
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(AuthenticateStatus status) {
        this.viewModel.getStatus().postValue(status);
    }
}
