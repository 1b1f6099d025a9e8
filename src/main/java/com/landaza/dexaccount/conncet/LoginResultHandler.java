/*
 * Two one-argument callbacks selected by kind, sharing an untyped target. Kind 0 adds tracking
 * parameters for a rejected session, with the reason read from a DappEvent.SessionRejected target.
 * Any other kind treats the target as DexConnectOtherActivity and the argument as a login failure.
 * It logs login_error, reports the connect failure to FundTracker, and passes the error to the
 * network-error handler along with a follow-up action.
 */
package com.landaza.dexaccount.conncet;

import androidx.compose.animation.core.q0_2;

import com.landaza.base.track.AppEventTracker;
import com.landaza.base.track.EventParams;
import com.landaza.dex.walletconnect.v2.dapp.DappEvent;
import com.landaza.dexcore.track.FundTracker;

import app.dialog4.NetworkErrors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public LoginResultHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // The target's type depends on kind, so callers must pair them correctly; a mismatch
        // throws ClassCastException only when invoked.
        switch (i) {
            case 0: {
                // work's session_reject tracking lambda (DappEvent.SessionRejected).
                EventParams params = (EventParams) obj;
                params.putString("error_stage", "session_reject");
                params.putString("data", "reason: " + ((DappEvent.SessionRejected) obj2).getReason());
                return Unit.INSTANCE;
            }
            default:
                DexConnectOtherActivity activity = (DexConnectOtherActivity) obj2;
                Throwable exception = (Throwable) obj;
                AppEventTracker.logEventWithTracker("connect_wallet_screen", "login_error", new q0_2(6, activity, exception));
                FundTracker fundTracker = FundTracker.INSTANCE;
                // walletName goes in as both the first and the fourth argument, alongside the
                // current chain id and namespace.
                FundTracker.INSTANCE.reportConnectFail(activity.walletName, activity.currentChainId(), activity.currentChainNamespace(), activity.walletName, exception, null, false, false);
                // The follow-up action, OtherActivityFlagAction, calls navigateToMain(false) on
                // this same activity.
                NetworkErrors.handleNetworkError(activity, exception, new OtherActivityFlagAction(activity));
                return Unit.INSTANCE;
        }
    }
}
