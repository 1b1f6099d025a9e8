/*
 * Zero-argument action that sends DexConnectOtherActivity to its main screen through
 * navigateToMain(false). LoginResultHandler uses it as the follow-up for a network error after a
 * failed login.
 */
package com.landaza.dexaccount.conncet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherActivityFlagAction implements Function0 {
    public final DexConnectOtherActivity activity;

    public OtherActivityFlagAction(DexConnectOtherActivity dexConnectOtherActivity) {
        this.activity = dexConnectOtherActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.navigateToMain(false);
        return Unit.INSTANCE;
    }
}
