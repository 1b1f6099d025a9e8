/*
 * Link handler that, when a() is called, passes the context captured at construction and a fixed
 * help-page address about wallet connection trouble to androidx.collection.c.p.
 */
package com.landaza.dexaccount.devrive;

import android.content.Context;

public final class HelpLinkClickListener implements androidx.compose.ui.text.h_2 {
    public final Context context;

    public HelpLinkClickListener(Context context) {
        this.context = context;
    }

    @Override // androidx.compose.ui.text.h_2
    public final void a() {
        androidx.collection.c.p(this.context,
                "https://docs.dex.example/product/mobile-app/having-trouble-connecting-your-wallet");
    }
}
