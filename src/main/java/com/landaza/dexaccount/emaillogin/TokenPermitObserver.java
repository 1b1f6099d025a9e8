/*
 * Reports the outcome of the token-permit request through the view model's loginResult state.
 * Failure records a tracking event and posts -1; success posts the current time in milliseconds.
 * Both paths end by hiding the loader.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.walletconnect.lanvira.LanviraSignErrorTracker;
import com.landaza.dexaccount.account.beans.TokenPermitPo;
import com.landaza.util.AppConfig;
import com.landaza.util.JsonUtils;

import app.observer2.ResultObserver;

public final class TokenPermitObserver extends ResultObserver<TokenPermitPo> {
    public final DexEmailLoginViewModel this$0;

    public TokenPermitObserver(DexEmailLoginViewModel dexEmailLoginViewModel) {
        this.this$0 = dexEmailLoginViewModel;
    }

    @Override
    public final void onFailure(Throwable t) {
        // The same "lanvira_permit_token_error" event name as the permit-list failure is used, but
        // with a LanviraSignErrorTracker.
        AppEventTracker.logEvent("DexEmailLogin", "lanvira_permit_token_error", new LanviraSignErrorTracker(1, t));
        DexEmailLoginViewModel viewModel = this.this$0;
        // -1 marks failure; a timestamp can never equal it, so observers can tell the two outcomes
        // apart by value alone.
        viewModel.loginResult.setValue(-1L);
        String str = "permitToken error: " + kotlin.ExceptionsKt.stackTraceToString(t);
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", str);
        }
        viewModel.hideLoading();
    }

    @Override
    public final void onResult(TokenPermitPo tokenPermitPo) {
        DexEmailLoginViewModel viewModel = this.this$0;
        // A fresh timestamp gives each success a new value, e.g. 1700000000000 and then
        // 1700000005000, so back-to-back successes differ.
        viewModel.loginResult.setValue(System.currentTimeMillis());
        String str = "permitToken success: " + (tokenPermitPo != null ? JsonUtils.toJson(tokenPermitPo) : null);
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailLoginViewModel", str);
        }
        // The loader is hidden after loginResult is set, so observers of the result run while it
        // is still showing.
        viewModel.hideLoading();
    }
}
