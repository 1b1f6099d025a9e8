/*
 * Draws the alert list header again with the captured edit-mode flag, action-visibility flag and
 * close, edit and toggle-all callbacks. It is invoked with a Composer and an int, reads the int
 * without using it, and passes AlertListHeader a flags value of its own.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertToggleContentLambda implements Function2 {
    public final boolean editMode;
    public final boolean showActions;
    public final Function0 onClose;
    public final Function0 onEdit;
    public final Function1 onToggleAll;

    public AlertToggleContentLambda(boolean editMode, boolean showActions, Function0 onClose, Function0 onEdit, Function1 onToggleAll, int changed) {
        this.editMode = editMode;
        this.showActions = showActions;
        this.onClose = onClose;
        this.onEdit = onEdit;
        this.onToggleAll = onToggleAll;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed from the constant 1 on every call, independent of obj2, so
        // AlertListHeader always receives a value derived from the same input.
        int changedFlags = com.google.firebase.b_2.p(1);
        boolean editMode = this.editMode;
        boolean showActions = this.showActions;
        Function0<Unit> onClose = this.onClose;
        PriceAlertKt.AlertListHeader(editMode, showActions, onClose, this.onEdit, this.onToggleAll, (androidx.compose.runtime.k_2) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
