/*
 * Tip callback: invoking it sets tipState to WithdrawTipKind.Withdrawable only when
 * form.withdrawableTipContent is non-empty, and with empty content it does nothing.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawTipAction implements Function0 {
    public final WithdrawUiState form;
    public final n1_2 tipState;

    public WithdrawTipAction(WithdrawUiState form, n1_2 tipState) {
        this.form = form;
        this.tipState = tipState;
    }

    @Override
    public final Object invoke() {
        if (this.form.withdrawableTipContent.length() > 0) {
            this.tipState.setValue(WithdrawTipKind.Withdrawable);
        }
        return Unit.INSTANCE;
    }
}
