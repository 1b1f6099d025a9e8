/*
 * Action given to the fee row that, when invoked, switches the shared withdraw tip state to the
 * fee tip.
 */
package com.landaza.dexasset.withdraw.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectFeeTipAction implements Function0<Unit> {
    public final MutableState<WithdrawTipKind> stateHolder;

    public SelectFeeTipAction(MutableState<WithdrawTipKind> stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public Unit invoke() {
        // Replaces whatever tip kind was set before; invoking it twice still leaves Fee.
        stateHolder.setValue(WithdrawTipKind.Fee);
        return Unit.INSTANCE;
    }
}
