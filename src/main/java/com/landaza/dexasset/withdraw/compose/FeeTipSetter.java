/*
 * Callback that, when invoked, sets the shared tip-kind state to Fee; FeeTipContent hands it to
 * the fee row as its tap action.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeeTipSetter implements Function0 {
    public final MutableState tipKind;

    public FeeTipSetter(MutableState mutableState) {
        this.tipKind = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.tipKind.setValue(LanviraWithdrawTipKind.Fee);
        return Unit.INSTANCE;
    }
}
