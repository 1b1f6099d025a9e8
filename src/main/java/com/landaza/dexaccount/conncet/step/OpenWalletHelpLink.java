/*
 * Text link callback that hands the captured Context and a fixed wallet-connection help URL to
 * androidx.collection.c.p each time a() is called.
 */
package com.landaza.dexaccount.conncet.step;

import android.content.Context;

public final class OpenWalletHelpLink implements androidx.compose.ui.text.h_2 {
    public final Context $context;

    public OpenWalletHelpLink(Context context) {
        this.$context = context;
    }

    @Override // androidx.compose.ui.text.h_2
    public final void a() {
        androidx.collection.c.p(this.$context, "https://docs.wallet.example/product/mobile-app/having-trouble-connecting-your-wallet");
    }
}
