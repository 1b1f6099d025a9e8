/*
 * Two one-argument callbacks for message signing, selected by kind with an untyped target. Kind 0
 * delegates to ConnectResultHandlerD of kind 1, built on the same target. Any other kind handles a
 * sign failure on DexConnectOtherActivity: it reports sign_msg_failure, logs wc_sign_error,
 * records the failure with FundTracker and prints the stack trace.
 */
package com.landaza.dexaccount.conncet;

import com.landaza.base.track.AppEventTracker;
import com.landaza.base.track.EventParams;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dex.walletconnect.v2.dapp.DappEvent;
import com.landaza.dexcore.track.FundTracker;

import app.wallet.connect.ConnectStatusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignMessageResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public SignMessageResultHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // A new ConnectResultHandlerD is built on every call, and its result is returned
                // unchanged.
                return new ConnectResultHandlerD(obj2, 1).invoke(obj);
            default:
                DexConnectOtherActivity activity = (DexConnectOtherActivity) obj2;
                Throwable exception = (Throwable) obj;
                ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(activity, DexConnectType.WALLETCONNECT, "sign_msg_failure", null, exception, 4);
                // TrackingDispatcher kind 2 fills error_stage as personal_sign_request and data
                // with the exception message, using an empty string when the message is null.
                AppEventTracker.logEvent("connect_wallet_screen", "wc_sign_error", new TrackingDispatcher(exception, 2));
                FundTracker fundTracker = FundTracker.INSTANCE;
                FundTracker.INSTANCE.reportConnectFail(activity.walletName, activity.currentChainId(), activity.currentChainNamespace(), activity.walletName, exception, null, false, false);
                exception.printStackTrace();
                return Unit.INSTANCE;
        }
    }
}
