/*
 * Callback with no arguments that updates one MutableState by variant. Variant 5 sets it to true,
 * variant 3 lowers a Float value step by step, and every other variant sets it to false. It
 * returns Unit in every case.
 */
package com.landaza.growth.points;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ResetFlagAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Steps the value down by 0.05, never below 0.7
                MutableState mutableState2 = this.state;
                // The state must hold a Number on this path. The guard skips the write when the
                // value is 0.7 or lower, so a value already below the floor is left as it is
                // rather than raised.
                if (((Number) mutableState2.getValue()).floatValue() > 0.7f) {
                    float f = ((Number) mutableState2.getValue()).floatValue() - 0.05f;
                    // Example: 0.72 minus 0.05 gives 0.67, which is clamped to 0.7, while 0.9
                    // becomes about 0.85.
                    mutableState2.setValue(Float.valueOf(f < 0.7f ? 0.7f : f));
                }
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
