/*
 * Shared restart entry for two small composables. Kind 0 calls TradeTypeRows.tradeTypeRow again
 * with a string label; any other kind calls DepositContentKt.AutoMintTip again with a
 * DepositUiState. Both branches OR bit 1 into the stored flags before passing them through p.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import deposit.DepositContentKt;
import deposit.DepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts either a trade type row or the auto-mint tip on recomposition, depending on {@code kind}.
 */
public final class RowContentLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object so both payloads fit. It must be a String when kind is 0 and a DepositUiState
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object value;
    public final Function0 onClick;
    public final int flags;

    /**
     * kind comes last, after flags; tradeTypeRow passes 0 here together with its own unmodified i.
     */
    public RowContentLambda(Object value, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = com.google.firebase.b_2.p(this.flags | 1);
                TradeTypeRows.tradeTypeRow(str, this.onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                DepositUiState depositUiState = (DepositUiState) this.value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = com.google.firebase.b_2.p(this.flags | 1);
                DepositContentKt.AutoMintTip(depositUiState, this.onClick, (androidx.compose.runtime.k_2) composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
