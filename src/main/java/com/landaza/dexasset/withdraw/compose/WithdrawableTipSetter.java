/*
 * Tap action that sets the shared tip state to the Withdrawable tip, but only when the UI state
 * has tip text to show.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawableTipSetter implements Function0 {
    public final LanviraWithdrawUiState state;
    public final MutableState tipKind;

    public WithdrawableTipSetter(LanviraWithdrawUiState lanviraWithdrawUiState, MutableState mutableState) {
        this.state = lanviraWithdrawUiState;
        this.tipKind = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty withdrawableTipContent leaves tipKind as it was, so the tap has no effect; text
        // of length 1 or more sets Withdrawable.
        if (this.state.withdrawableTipContent.length() > 0) {
            this.tipKind.setValue(LanviraWithdrawTipKind.Withdrawable);
        }
        return Unit.INSTANCE;
    }
}
