/*
 * Callback with no arguments that writes a fixed value into one Compose MutableState, chosen by
 * variant. Variants 0 and 2 write true, variant 1 and any variant outside 0 to 5 write false, and
 * variants 3 to 5 write null. It returns Unit in every case.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ClearValueAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // PointsScreenContent builds this with variant 0 on showStagePicker, so its stage dropdown
        // click sets that flag to true.
        switch (this.variant) {
            case 0:
                int zeroInt = PointsKt.ZeroInt;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Variants 3 to 5 store null, so the state they are given must accept a null value.
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
