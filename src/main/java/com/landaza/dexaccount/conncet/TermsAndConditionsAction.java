/*
 * Opens the terms and conditions document as a Function0. invoke passes the stored context and a
 * fixed address to androidx.collection.c.p and returns Unit. ConnectScreenContent remembers one
 * instance per context.
 */
package com.landaza.dexaccount.conncet;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsAndConditionsAction implements Function0 {
    public final Context context;

    public TermsAndConditionsAction(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.collection.c.p(this.context, "https://docs.exchange.example/about-us/terms-and-conditions");
        return Unit.INSTANCE;
    }
}
