/*
 * Handles the result of a deposit-address request in the email-login flow. A non-empty address is
 * handed to the PermitSignCallback; an empty result or a failure hides the view model's loading
 * state instead.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import com.landaza.util.AppConfig;
import com.landaza.util.ext.StringExt;

import io.sentry.android.core.b1_2;

import app.observer2.ResultObserver;

public final class DepositAddressObserver extends ResultObserver<String> {
    /**
     * Receives the address only when it passes StringExt.isValidString; it is never called on
     * failure.
     */
    public final PermitSignCallback onAddress;
    public final DexEmailLoginViewModel viewModel;

    public DepositAddressObserver(PermitSignCallback permitSignCallback, DexEmailLoginViewModel dexEmailLoginViewModel) {
        this.onAddress = permitSignCallback;
        this.viewModel = dexEmailLoginViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Loading is hidden before the debug check, so a failure always clears it even in release
        // builds.
        this.viewModel.hideLoading();
        String strConcat = "getDepositAddress: " + kotlin.ExceptionsKt.stackTraceToString(th);
        if (AppConfig.debugEnabled) {
            b1_2.c("DexEmailLoginViewModel", strConcat);
        }
    }

    @Override
    public final void onResult(String obj) {
        if (StringExt.isValidString(obj)) {
            // The loader is left showing here, since the callback continues the login chain and a
            // later step is expected to hide it.
            this.onAddress.invoke(obj);
        } else {
            this.viewModel.hideLoading();
        }
        // The debug message is built for both branches, so a rejected address is still logged when
        // debugging is on.
        String strConcat = "getDepositAddress: " + obj;
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", strConcat);
        }
    }
}
