/*
 * Builds one of two things for the Lanvira withdraw activity, chosen by variant. Variant 0 returns
 * a new ConnectResultObserver bound to the activity on every call. Any other variant rebuilds the
 * current LanviraWithdrawUiState with errorMessage set to null and every other field kept. It
 * stores the result through setUiState and returns Unit.
 */
package com.landaza.dexasset.withdraw;

import com.landaza.dexaccount.conncet.ConnectResultObserver;
import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawLanviraScreenUpdater implements Function0 {
    public final DexWithdrawLanviraActivity activity;
    public final int variant;

    public WithdrawLanviraScreenUpdater(DexWithdrawLanviraActivity dexWithdrawLanviraActivity, int variant) {
        this.variant = variant;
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
                LanviraWithdrawUiState state = lanviraActivity.getUiState();
                // Every field except errorMessage is copied from the snapshot read just above. If
                // errorMessage is already null, the new state carries the same values as the old
                // one.
                lanviraActivity.setUiState(state.copy(state.amountText, state.symbol, state.tokenLogoUrl,
                        state.tokenLogoFallback, state.withdrawableAmount, state.withdrawableTipContent,
                        state.chainName, state.chainLogoRes, state.accountType, state.accountSelectable,
                        state.chainSelectable, state.tokenSelectable, state.addressText, state.feeToken, state.feeUsd,
                        state.showFeeRow, state.withdrawNoticeItems, state.pendingNotification, null,
                        state.showSessionExpiredDialog, state.restrictedRegionVisible, state.isSubAccountDisabled,
                        state.confirmEnabled, state.confirmLabel));
                return Unit.INSTANCE;
        }
    }
}
