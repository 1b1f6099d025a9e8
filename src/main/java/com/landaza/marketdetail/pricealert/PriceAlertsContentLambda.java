/*
 * Holds the screen state, the notification flag and seven callbacks exactly as the screen passed
 * them. On invoke it forwards all of them, with the given Composer, to PriceAlertKt.AlertsContent.
 * The object only stores and forwards these values and reads or changes none of them itself, so a
 * restart reuses the same state object and callbacks that the lambda was built with.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls AlertsContent again with the captured arguments when only this scope
 * recomposes.
 */
public final class PriceAlertsContentLambda implements Function2 {
    public final AlertsUiState state;
    /**
     * This is the notification flag given at construction, kept separately from state so it is
     * forwarded exactly as the caller passed it.
     */
    public final boolean notificationsEnabled;
    public final Function2 onAlertToggle;
    public final Function1 onAlertClick;
    public final Function1 onAlertEdit;
    public final Function2 onGroupSelect;
    public final Function1 onDeleteRequest;
    public final Function1 onItemClick;
    public final Function0 onClearSelection;

    public PriceAlertsContentLambda(AlertsUiState state, boolean notificationsEnabled, Function2 onAlertToggle, Function1 onAlertClick, Function1 onAlertEdit, Function2 onGroupSelect, Function1 onDeleteRequest, Function1 onItemClick, Function0 onClearSelection, int changed) {
        this.state = state;
        this.notificationsEnabled = notificationsEnabled;
        this.onAlertToggle = onAlertToggle;
        this.onAlertClick = onAlertClick;
        this.onAlertEdit = onAlertEdit;
        this.onGroupSelect = onGroupSelect;
        this.onDeleteRequest = onDeleteRequest;
        this.onItemClick = onItemClick;
        this.onClearSelection = onClearSelection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 1572865 is 1572864, the flags the screen passes to AlertsContent, with bit 0 set. The flags
        // handed in are ignored.
        int changedFlags = com.google.firebase.b_2.p(1572865);
        // The arguments must stay in AlertsContent's parameter order: state, notification flag,
        // toggle, click, edit, group select, delete request, item click, clear selection.
        // PriceAlertsScreenContent calls AlertsContent in the same order, so both paths pass the
        // same values to the same slots.
        PriceAlertKt.AlertsContent(this.state, this.notificationsEnabled, this.onAlertToggle, this.onAlertClick, this.onAlertEdit, this.onGroupSelect, this.onDeleteRequest, this.onItemClick, this.onClearSelection, (androidx.compose.runtime.k_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
