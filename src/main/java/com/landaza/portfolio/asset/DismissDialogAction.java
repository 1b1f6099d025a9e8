/*
 * Zero-argument callback that closes the given dialog when invoked and returns Unit.
 */
package com.landaza.portfolio.asset;

import app.ui.dialog.OkDialog;

import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DismissDialogAction implements Function0 {
    public final int kind;
    public final OkDialog dialog;

    public DismissDialogAction(OkDialog okDialog, int kind) {
        this.kind = kind;
        this.dialog = okDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
        // Kind 0 and every other kind both end in the same dismiss call, so the kind passed at
        // construction does not change what the user sees.
        switch (i) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                int defaultValue = PlaceOrderView.DEFAULT_VALUE;
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
