/*
 * Two one-argument callbacks for DexConnectOtherActivity selected by kind. Kind 0 adds the wallet
 * name to tracking parameters. Any other kind handles a failed nonce fetch: it reports
 * get_nonce_failure as a WalletConnect status, records the connect failure with FundTracker,
 * closes the view through finishView, and then passes the error to ErrorDispatcher.
 */
package com.landaza.dexaccount.conncet;

import com.landaza.base.track.EventParams;
import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexcore.track.FundTracker;

import app.wallet.connect.ConnectStatusListener;

import error.ErrorDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonceFailureHandler implements Function1 {
    public final DexConnectOtherActivity activity;
    public final int kind;

    public NonceFailureHandler(DexConnectOtherActivity dexConnectOtherActivity, int kind) {
        this.kind = kind;
        this.activity = dexConnectOtherActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // work's wallet-name tracking lambda: putString("wallet_name", walletName ?: "").
                String name = this.activity.walletName;
                ((EventParams) obj).putString("wallet_name", name != null ? name : "");
                return Unit.INSTANCE;
            }
            default:
                Throwable exception = (Throwable) obj;
                DexConnectType dexConnectType = DexConnectType.WALLETCONNECT;
                DexConnectOtherActivity dexConnectOtherActivity = this.activity;
                // The fourth argument is null and the exception goes fifth, with 4 as the final
                // int.
                ConnectStatusListener.ConnectStatusReporter.notifyConnectStatus(dexConnectOtherActivity, dexConnectType, "get_nonce_failure", null, exception, 4);
                FundTracker fundTracker = FundTracker.INSTANCE;
                FundTracker.INSTANCE.reportConnectFail(dexConnectOtherActivity.walletName, dexConnectOtherActivity.currentChainId(), dexConnectOtherActivity.currentChainNamespace(), dexConnectOtherActivity.walletName, exception, null, false, false);
                // The view is finished before the error is dispatched, and both steps use this
                // activity as context.
                dexConnectOtherActivity.finishView();
                ErrorDispatcher.dispatch(dexConnectOtherActivity, exception);
                return Unit.INSTANCE;
        }
    }
}
