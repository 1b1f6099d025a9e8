package com.landaza.market.activities;

import androidx.compose.runtime.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketFlagAction implements Function0 {
    // Selects which of the shared actions this instance runs.
    public final int classId;
    public final n1_2 $flag;

    public MarketFlagAction(n1_2 flag, int classId) {
        this.classId = classId;
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        // Id 0 reads the state (the stored sub index, as the home screen's sync flow reads it). Any
        // other id sets it to true.
        switch (classId) {
            case 0:
                return $flag.getValue();
            default:
                $flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
