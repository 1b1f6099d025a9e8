/*
 * Composable callback that renders AlertItem from the captured alert, selection state, select
 * callback, modifier and delete callback. It uses the first invoke argument as the composer, cast
 * to k_2, and ignores the second.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceAlertRowLambda implements Function2 {
    public final AlertItemUi alert;

    public final boolean isSelected;

    public final Function1 onSelect;

    public final androidx.compose.ui.j_2 modifier;

    public final Function0 onDelete;

    public PriceAlertRowLambda(AlertItemUi alert, boolean isSelected, Function1 onSelect, androidx.compose.ui.j_2 modifier, Function0 onDelete, int flags) {
        this.alert = alert;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        // The value given to b_2.p is always 1. The flags constructor argument is not stored and
        // has no effect.
        int composer0 = com.google.firebase.b_2.p(1);
        PriceAlertKt.AlertItem(this.alert, this.isSelected, this.onSelect, this.modifier, this.onDelete, (androidx.compose.runtime.k_2) value0, composer0);
        return Unit.INSTANCE;
    }
}
