package com.landaza.dexasset.withdraw;

import com.landaza.dexaccount.conncet.ConnectResultObserver;
import com.landaza.dexasset.deposit.ScreenObserver;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 yields a ConnectResultObserver and any other variant a ScreenObserver (its withdraw-result
 * case). Every call returns a new instance bound to this activity.
 */
public final class DexWithdrawFactory implements Function0 {
    public final DexWithdrawActivity activity;
    public final int variant;

    public DexWithdrawFactory(DexWithdrawActivity dexWithdrawActivity, int variant) {
        this.variant = variant;
        this.activity = dexWithdrawActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DexWithdrawActivity dexWithdrawActivity = this.activity;
        switch (i) {
            case 0:
                int connectState = DexWithdrawActivity.$stable;
                return new ConnectResultObserver(dexWithdrawActivity, 1);
            default:
                int depositState = DexWithdrawActivity.$stable;
                return new ScreenObserver(dexWithdrawActivity, 2);
        }
    }
}
