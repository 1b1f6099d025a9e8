/*
 * Click action whose behaviour depends on kind: kind 0 runs a stored no-argument callback, while
 * any other kind treats the target as a Context and hands it to a helper together with a fixed
 * grid-trading documentation address.
 */
package com.landaza.grid.perp.action;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements androidx.compose.ui.text.h_2 {
    public final int kind;
    public final Object target;

    public OpenLinkAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            default:
                androidx.collection.c.p((Context) this.target, "https://docs.exchange.example/trading/perpetuals/grid-trading");
                return;
        }
    }
}
