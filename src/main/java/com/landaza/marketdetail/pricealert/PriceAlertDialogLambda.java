/*
 * Composable callback that renders AlertActionBar from the captured state, enabled flag and three
 * callbacks. It casts the first invoke argument to k_2 and leaves the second unread. It makes the
 * same call, with the same fixed 24577, as PriceAlertSheetLambda.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceAlertDialogLambda implements Function2 {
    public final AlertsUiState state;

    public final boolean isEnabled;

    public final Function0 onConfirm;

    public final Function1 onChange;

    public final Function0 onDismiss;

    /**
     * onConfirm and onDismiss are both Function0, so swapping them at a call site still compiles.
     */
    public PriceAlertDialogLambda(AlertsUiState state, boolean isEnabled, Function0 onConfirm, Function1 onChange, Function0 onDismiss, int flags) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        int composer0 = com.google.firebase.b_2.p(24577);
        PriceAlertKt.AlertActionBar(this.state, this.isEnabled, this.onConfirm, this.onChange, this.onDismiss, (androidx.compose.runtime.k_2) value0, composer0);
        return Unit.INSTANCE;
    }
}
