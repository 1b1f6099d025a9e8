/*
 * Text link callback that, for id 0, passes the captured Context and a fixed help-page URL to
 * androidx.collection.c.p. For any other id, it invokes arg0 as a Function0.
 */
package com.landaza.dexaccount.conncet.step;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements androidx.compose.ui.text.h_2 {
    public final Object arg0;
    public final int id;

    /**
     * The object comes first and the id second, the reverse of the sibling dispatch classes.
     */
    public LinkClickListener(Object obj, int i) {
        this.id = i;
        this.arg0 = obj;
    }

    @Override // androidx.compose.ui.text.h_2
    public final void a() {
        switch (this.id) {
            case 0:
                androidx.collection.c.p((Context) this.arg0, "https://docs.wallet.example/product/mobile-app/having-trouble-connecting-your-wallet");
                return;
            default:
                ((Function0) this.arg0).invoke();
                return;
        }
    }
}
