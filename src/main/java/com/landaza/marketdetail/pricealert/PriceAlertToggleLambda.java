/*
 * Composable callback that renders AlertSummaryRow for an AlertGroupUi. It passes the captured
 * enabled and editable flags, change and click callbacks and modifier. The first invoke argument
 * is the composer, cast to k_2, and the second is unused.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PriceAlertToggleLambda implements Function2 {
    public final AlertGroupUi alert;

    public final boolean enabled;

    public final boolean editable;

    public final Function1 onChange;

    public final Function0 onClick;

    public final androidx.compose.ui.j_2 modifier;

    public PriceAlertToggleLambda(AlertGroupUi alert, boolean enabled, boolean editable, Function1 onChange, Function0 onClick, androidx.compose.ui.j_2 modifier, int flags) {
        this.alert = alert;
        this.enabled = enabled;
        this.editable = editable;
        this.onChange = onChange;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        // 196609 is fixed here and passed through b_2.p on every call, whatever flags the
        // constructor received.
        int composer0 = com.google.firebase.b_2.p(196609);
        PriceAlertKt.AlertSummaryRow(this.alert, this.enabled, this.editable, this.onChange, this.onClick, this.modifier, (androidx.compose.runtime.k_2) value0, composer0);
        return Unit.INSTANCE;
    }
}
