/*
 * Setter callback that writes its single argument into a captured MutableState, with kind choosing
 * the expected type: 0 a Boolean, 1 a metric spec, and 2, 3 and any other kind a String.
 */
package com.landaza.grid.perp.action;

import androidx.compose.runtime.MutableState;

import com.landaza.grid.perp.detail.OrderDetailContent;

import com.landaza.grid.perp.marketplace.MarketplaceKt;

import app.grid.trend.PerpGridMetricSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        // Each branch casts before writing, so an argument of the wrong type throws
        // ClassCastException and leaves the state unchanged.
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, so kind 0 never stores
                // null, whereas the String branches accept null because casting null succeeds.
                bool.booleanValue();
                float f = GridEndConfirmDialog.iconSize;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                PerpGridMetricSpec perpGridMetricSpec = (PerpGridMetricSpec) obj;
                float f2 = OrderDetailContent.HeaderHeight;
                mutableState.setValue(perpGridMetricSpec);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                float f3 = MarketplaceKt.ChipSize;
                mutableState.setValue(str);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            default:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
