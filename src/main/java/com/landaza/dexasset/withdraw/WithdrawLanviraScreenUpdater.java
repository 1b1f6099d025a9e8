package com.landaza.dexasset.withdraw;

import com.landaza.dexaccount.conncet.ConnectResultObserver;
import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 returns a new ConnectResultObserver with variant 2. Any other variant rewrites the UI
 * state and returns Unit.
 */
public final class WithdrawLanviraScreenUpdater implements Function0 {
    public final DexWithdrawLanviraActivity activity;
    public final int variant;

    public WithdrawLanviraScreenUpdater(DexWithdrawLanviraActivity dexWithdrawLanviraActivity, int i) {
        this.variant = i;
        this.activity = dexWithdrawLanviraActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DexWithdrawLanviraActivity lanviraActivity = this.activity;
        switch (i) {
            case 0:
                int connectState = DexWithdrawLanviraActivity.$stable;
                return new ConnectResultObserver(lanviraActivity, 2);
            default:
                int updateState = DexWithdrawLanviraActivity.$stable;
                // Only the arguments that the copy$default mask 16515071 leaves unset take effect,
                // and the rest keep their current values. Change the mask and the arguments
                // together.
                lanviraActivity.setUiState(LanviraWithdrawUiState.copy$default(lanviraActivity.getUiState(), null, null, null, 0, null, null, null, 0, null, false, false, false, null, null, null, false, null, null, null, false, false, false, false, null, 16515071, null));
                return Unit.INSTANCE;
        }
    }
}
