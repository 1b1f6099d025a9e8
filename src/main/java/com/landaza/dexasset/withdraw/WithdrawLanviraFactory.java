/*
 * Builds one of two things for the Lanvira withdraw activity, chosen by variant. Variant 0 returns
 * a new ObserverDispatcher bound to the activity on every call. Any other variant copies the
 * current LanviraWithdrawUiState with one argument forced to false and every other argument taken
 * from the state. It stores that copy through setUiState and returns Unit.
 */
package com.landaza.dexasset.withdraw;

import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.click.ObserverDispatcher;

public final class WithdrawLanviraFactory implements Function0 {
    public final DexWithdrawLanviraActivity activity;
    public final int variant;

    public WithdrawLanviraFactory(DexWithdrawLanviraActivity dexWithdrawLanviraActivity, int variant) {
        this.variant = variant;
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
                LanviraWithdrawUiState state = dexWithdrawLanviraActivity.getUiState();
                // The false sits in the twentieth position, where WithdrawLanviraScreenUpdater
                // passes state.showSessionExpiredDialog. That updater nulls errorMessage instead,
                // which this call keeps as it is.
                dexWithdrawLanviraActivity.setUiState(state.copy(state.amountText, state.symbol, state.tokenLogoUrl,
                        state.tokenLogoFallback, state.withdrawableAmount, state.withdrawableTipContent,
                        state.chainName, state.chainLogoRes, state.accountType, state.accountSelectable,
                        state.chainSelectable, state.tokenSelectable, state.addressText, state.feeToken, state.feeUsd,
                        state.showFeeRow, state.withdrawNoticeItems, state.pendingNotification, state.errorMessage,
                        false, state.restrictedRegionVisible, state.isSubAccountDisabled, state.confirmEnabled,
                        state.confirmLabel));
                return Unit.INSTANCE;
        }
    }
}
