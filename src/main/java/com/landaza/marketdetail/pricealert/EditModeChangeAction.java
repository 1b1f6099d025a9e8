package com.landaza.marketdetail.pricealert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The alert list header's edit icon (kind 0): switches edit mode on, as the "done" text's action
 * (FeatureHubActionInvoker kind 18) switches it off.
 */
public final class EditModeChangeAction implements Function0<Unit> {
    public final Function1<Boolean, Unit> onEditModeChange;
    public final int kind;

    @SuppressWarnings("unchecked")
    public EditModeChangeAction(Function1 onEditModeChange, int kind) {
        this.onEditModeChange = (Function1<Boolean, Unit>) onEditModeChange;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                onEditModeChange.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("EditModeChangeAction: no action of kind " + kind);
        }
    }
}
