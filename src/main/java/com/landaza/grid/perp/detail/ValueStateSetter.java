/*
 * Setter callback that stores its argument in a captured MutableState, with kind choosing the
 * expected type: a metric spec for 0, a String for 1, a platform tab for 2 and a String for any
 * other kind.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.runtime.MutableState;

import app.grid.trend.PerpGridMetricSpec;

import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueStateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState mutableState = this.state;
        // Each branch casts before writing, so an argument of the wrong type throws
        // ClassCastException and leaves the state unchanged, whereas null passes every cast and is
        // stored.
        switch (i) {
            case 0:
                PerpGridMetricSpec perpGridMetricSpec = (PerpGridMetricSpec) obj;
                float f = OrderDetailContent.HeaderHeight;
                mutableState.setValue(perpGridMetricSpec);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue((PlatformTab) obj);
                return Unit.INSTANCE;
            default:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
        }
    }
}
