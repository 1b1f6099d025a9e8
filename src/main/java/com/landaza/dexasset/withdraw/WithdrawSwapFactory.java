/*
 * Supplies a SwapResultObserver bound to the withdraw activity. Each invoke creates a new observer
 * instead of returning a shared one.
 */
package com.landaza.dexasset.withdraw;

import com.landaza.dexasset.swap.SwapResultObserver;

import kotlin.jvm.functions.Function0;

public final class WithdrawSwapFactory implements Function0 {
    public final DexWithdrawActivity activity;

    public WithdrawSwapFactory(DexWithdrawActivity dexWithdrawActivity) {
        this.activity = dexWithdrawActivity;
    }

    @Override
    public final Object invoke() {
        int i = DexWithdrawActivity.$stable;
        return new SwapResultObserver(this.activity, 1);
    }
}
