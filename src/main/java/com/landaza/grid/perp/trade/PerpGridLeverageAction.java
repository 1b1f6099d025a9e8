package com.landaza.grid.perp.trade;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Three actions chosen by $type. target must match it: State for 0, SetFormSheetAction for 1,
 * MutableState otherwise, or the cast throws. Types 1 and above both select the LEVERAGE sheet.
 */
public final class PerpGridLeverageAction implements Function0 {
    public final int $type;
    public final Object target;

    public PerpGridLeverageAction(Object target, int type) {
        this.$type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return switch (this.$type) {
            case 0 -> ((State) this.target).getValue();
            case 1 -> {
                ((SetFormSheetAction) this.target).invoke(PerpGridFormSheet.LEVERAGE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((MutableState) this.target).setValue(PerpGridFormSheet.LEVERAGE);
                yield Unit.INSTANCE;
            }
        };
    }
}
