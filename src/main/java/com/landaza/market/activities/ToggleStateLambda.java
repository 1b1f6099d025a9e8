/*
 * Function0 that writes a fixed Boolean into the stored state: variant 0 writes true, and any
 * other variant writes false.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public ToggleStateLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 sets true; for example, variant 1, or any other non-zero value, sets false.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;

            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
