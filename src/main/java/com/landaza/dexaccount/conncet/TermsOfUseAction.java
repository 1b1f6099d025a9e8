/*
 * Opens the mobile app terms of use document. Calling a() passes the stored context and a fixed
 * address to androidx.collection.c.p.
 */
package com.landaza.dexaccount.conncet;

import android.content.Context;

public final class TermsOfUseAction implements androidx.compose.ui.text.h_2 {
    public final Context context;

    public TermsOfUseAction(Context context) {
        this.context = context;
    }

    @Override // androidx.compose.ui.text.h_2
    public final void a() {
        androidx.collection.c.p(this.context, "https://docs.exchange.example/product/mobile-app/mobile-app-terms-of-use");
    }
}
