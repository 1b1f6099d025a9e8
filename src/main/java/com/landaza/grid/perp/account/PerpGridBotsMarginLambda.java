/*
 * Function2 that keeps a symbol, an account id, a MarginMode and two callbacks, and replays
 * PerpGridBotsContentKt.showMarginModeDialog with the Composer it is given.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import com.landaza.grid.model.MarginMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsMarginLambda implements Function2 {
    public final String symbol;
    public final String accountId;

    public final MarginMode marginMode;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PerpGridBotsMarginLambda(String symbol, String accountId, MarginMode marginMode, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.symbol = symbol;
        this.accountId = accountId;

        this.marginMode = marginMode;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value must be a non-null Integer because it is unboxed. It plays no
        // part in the call.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored flags are ORed with 1 before going to b_2.p. For example, 6 becomes 7.
        int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
        // The order is symbol, accountId, marginMode, onSelect, onDismiss, composer, flags,
        // matching the constructor's order.
        PerpGridBotsContentKt.showMarginModeDialog(this.symbol, this.accountId, this.marginMode, this.onSelect, this.onDismiss, composer, changedCopy);
        return Unit.INSTANCE;
    }
}
