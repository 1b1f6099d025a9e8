package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small callbacks with no argument that capture three objects, merged under one class:
 * kind picks the body. Kind 2 is the price-alert list's single-delete confirm
 * (PriceAlertsScreenContent): it closes the dialog by clearing the pending id, then hands the id on.
 */
public final class AlertDeleteConfirmAction implements Function0<Unit> {
    public final Object a;
    public final int kind;
    public final Object b;
    public final Object c;

    public AlertDeleteConfirmAction(Object a, int kind, Object b, Object c) {
        this.a = a;
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        switch (kind) {
            case 2: {
                Function1<String, Unit> onDeleteAlert = (Function1<String, Unit>) a;
                String alertId = (String) b;
                MutableState<String> pendingId = (MutableState<String>) c;
                // Cleared first, as the bulk-delete confirm hides its dialog before its callback.
                pendingId.setValue(null);
                onDeleteAlert.invoke(alertId);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("AlertDeleteConfirmAction: no callback of kind " + kind);
        }
    }
}
