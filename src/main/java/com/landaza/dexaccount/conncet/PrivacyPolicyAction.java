/*
 * Opens the mobile app privacy policy document. Calling a() hands the stored context and a fixed
 * address to androidx.collection.c.p and uses no other state.
 */
package com.landaza.dexaccount.conncet;

import android.content.Context;

public final class PrivacyPolicyAction implements androidx.compose.ui.text.h_2 {
    public final Context context;

    public PrivacyPolicyAction(Context context) {
        this.context = context;
    }

    @Override // androidx.compose.ui.text.h_2
    public final void a() {
        androidx.collection.c.p(this.context, "https://docs.exchange.example/product/mobile-app/mobile-app-privacy-policy");
    }
}
