package com.landaza.dexasset.withdraw;

import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.click.ObserverDispatcher;

/**
 * Variant 0 returns a new ObserverDispatcher with variant 3. Any other variant rewrites the UI
 * state and returns Unit.
 */
public final class WithdrawLanviraFactory implements Function0 {
    public final DexWithdrawLanviraActivity activity;
    public final int variant;

    public WithdrawLanviraFactory(DexWithdrawLanviraActivity dexWithdrawLanviraActivity, int i) {
        this.variant = i;
        this.activity = dexWithdrawLanviraActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DexWithdrawLanviraActivity dexWithdrawLanviraActivity = this.activity;
        switch (i) {
            case 0:
                int observerState = DexWithdrawLanviraActivity.$stable;
                return new ObserverDispatcher(dexWithdrawLanviraActivity, 3);
            default:
                int updateState = DexWithdrawLanviraActivity.$stable;
                // The mask 16252927 differs from the one in WithdrawLanviraScreenUpdater, so a
                // different set of fields is replaced. Keep the mask in step with the arguments.
                dexWithdrawLanviraActivity.setUiState(LanviraWithdrawUiState.copy$default(dexWithdrawLanviraActivity.getUiState(), null, null, null, 0, null, null, null, 0, null, false, false, false, null, null, null, false, null, null, null, false, false, false, false, null, 16252927, null));
                return Unit.INSTANCE;
        }
    }
}
