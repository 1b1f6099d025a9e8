/*
 * Handles a failed step of the email verify-code login as a one-argument Kotlin function over a
 * Throwable, with the kind fixed at construction picking the behavior. Kind 0 hands the error to
 * the fragment's onSignFailed. Any other kind records a get_nonce_failure, logs a login_error
 * event and reports a connect failure, then closes the fragment and dispatches the error against
 * it.
 */
package com.landaza.dexaccount.emaillogin;

import com.landaza.base.fragment.BaseFragment;
import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.track.FundTracker;

import app.wallet.connect.ConnectStatusListener;
import error.ErrorDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonceErrorHandler implements Function1 {
    public final int kind;
    public final DexEmailVerifyCodeInputFragment fragment;

    public NonceErrorHandler(DexEmailVerifyCodeInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Only 0 is matched, so every non-zero kind, for example 1 or 7, takes the default branch.
        switch (kind) {
            case 0:
                this.fragment.onSignFailed((Throwable) o);
                return Unit.INSTANCE;
            default:
                {
                    final Throwable error = (Throwable) o;
                    DexConnectType dexConnectType = DexConnectType.LANVIRA_WALLET;
                    DexEmailVerifyCodeInputFragment emailFragment = this.fragment;
                    // All three reports run while the fragment is still open; finishView and then
                    // ErrorDispatcher.dispatch come last, so the dispatch receives a fragment on
                    // which finishView has already been called.
                    ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(emailFragment, dexConnectType, "get_nonce_failure", null, error, 4);
                    BaseFragment baseFragment = emailFragment;
                    // The event payload comes from a NonceCallback built around the same error
                    // with kind 1.
                    AppEventTracker.logEventWithTracker("connect_input_verify_code_screen", "login_error", new NonceCallback(error, 1));
                    FundTracker.INSTANCE.reportConnectFail("lanvira", null, "evm", "lanvira_email", error, null, false, false);

                    baseFragment.finishView();
                    ErrorDispatcher.dispatch(baseFragment, error);
                    return Unit.INSTANCE;
                }
        }
    }
}
