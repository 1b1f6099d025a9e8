/*
 * Composable callback that renders SelectableAlertItem from nine values captured at construction,
 * passed in the same order. invoke casts its first argument to k_2 as the composer and ignores the
 * second.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceAlertCardLambda implements Function2 {
    public final AlertItemUi alert;

    public final float spacing;

    public final boolean isActive;

    public final boolean isEnabled;

    public final boolean isExpanded;

    public final Function1 onChange;

    public final Function1 onValidate;

    public final Function0 onConfirm;

    public final Function0 onCancel;

    /**
     * The trailing flags parameter is not stored, and invoke always uses b_2.p(1). Several
     * parameters share types (three booleans, two Function1, two Function0), so swapped arguments
     * at a call site compile but wire the wrong callbacks.
     */
    public PriceAlertCardLambda(AlertItemUi alert, float spacing, boolean isActive, boolean isEnabled, boolean isExpanded, Function1 onChange, Function1 onValidate, Function0 onConfirm, Function0 onCancel, int flags) {
        this.alert = alert;
        this.spacing = spacing;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onChange = onChange;
        this.onValidate = onValidate;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        int composer0 = com.google.firebase.b_2.p(1);
        PriceAlertKt.SelectableAlertItem(this.alert, this.spacing, this.isActive, this.isEnabled, this.isExpanded, this.onChange, this.onValidate, this.onConfirm, this.onCancel, (androidx.compose.runtime.k_2) value0, composer0);
        return Unit.INSTANCE;
    }
}
