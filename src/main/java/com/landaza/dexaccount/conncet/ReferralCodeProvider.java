/*
 * Supplies the referralCode string extra from the intent that started DexConnectActivity, and
 * returns an empty string when the extra is missing so the result is never null.
 */
package com.landaza.dexaccount.conncet;

import kotlin.jvm.functions.Function0;

public final class ReferralCodeProvider implements Function0 {
    public final DexConnectActivity activity;

    public ReferralCodeProvider(DexConnectActivity dexConnectActivity) {
        this.activity = dexConnectActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String stringExtra = this.activity.getIntent().getStringExtra("referralCode");
        return stringExtra == null ? "" : stringExtra;
    }
}
