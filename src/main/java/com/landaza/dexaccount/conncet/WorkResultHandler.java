/*
 * Two one-argument callbacks for DexConnectOtherActivity selected by kind. Kind 0 adds tracking
 * parameters, and any other kind shows its argument in a toast on the activity.
 */
package com.landaza.dexaccount.conncet;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkResultHandler implements Function1 {
    public final DexConnectOtherActivity activity;
    public final int kind;

    public WorkResultHandler(DexConnectOtherActivity dexConnectOtherActivity, int kind) {
        this.kind = kind;
        this.activity = dexConnectOtherActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // work's wc_connect_confirmed tracking lambda: putString("wallet_name", walletName ?: "").
                String name = this.activity.walletName;
                ((EventParams) obj).putString("wallet_name", name != null ? name : "");
                return Unit.INSTANCE;
            }
            default:
                // The argument must be a String; any other type throws ClassCastException before
                // the toast is shown.
                String address = (String) obj;
                this.activity.showToast(address);
                return Unit.INSTANCE;
        }
    }
}
