/*
 * Observes the referral request result for one DexMainViewModel; both success and failure reset
 * referralDismissed to false.
 */
package com.landaza.launcher.dex.feature.main.viewmodel;

import app.observer2.ResultObserver;
import app.prefs.types.SessionCleaner;
import app.settings2.StorageManager.Initializer;

import com.teltevo.exception.RequestFailedException;

public final class ReferralRequestCallback extends ResultObserver<String> {
    public final DexMainViewModel viewModel;

    public ReferralRequestCallback(DexMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        DexMainViewModel viewModel = this.viewModel;
        viewModel.referralDismissed = false;
        // Only a RequestFailedException also clears the session through SessionCleaner and sets
        // pendingFlag to TRUE; any other failure only resets referralDismissed.
        if (th instanceof RequestFailedException) {
            SessionCleaner.clear(Initializer.getInstance(), "");
            viewModel.pendingFlag.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onSuccess(String response) {
        viewModel.referralDismissed = false;
    }
}
