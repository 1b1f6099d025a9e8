package com.landaza.dexasset.withdraw;

import com.landaza.base.activity.BaseMvvmActivity;
import com.landaza.blockchain.R;
import com.landaza.dex.common.AccountType;
import com.landaza.dex.walletconnect.v2.ChainRegistry;
import com.landaza.dex.walletconnect.v2.WalletConnectChains;
import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState;
import com.landaza.dexasset.withdraw.compose.WithdrawUiState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.r_2;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * One class serves two screens. Variant 0 casts the activity to DexWithdrawActivity and any other
 * variant to DexWithdrawLanviraActivity, so the variant must match the activity type passed in.
 */
public final class WithdrawAccountTypeHandler implements Function2 {
    public final BaseMvvmActivity activity;
    public final int variant;

    public WithdrawAccountTypeHandler(BaseMvvmActivity baseMvvmActivity, int variant) {
        this.variant = variant;
        this.activity = baseMvvmActivity;
    }

    @Override
    public final Object invoke(Object nameArg, Object typeArg) {
        int i = this.variant;
        switch (i) {
            case 0:
                DexWithdrawActivity withdrawActivity = (DexWithdrawActivity) this.activity;
                String name = (String) nameArg;
                AccountType type = (AccountType) typeArg;
                withdrawActivity.accountType = type;
                // The withdraw info (limitProfitLiveData) is cleared and the UI state rebuilt before either branch runs, so
                // both paths start from the new type. The Spot flag is derived from the same type.
                // Only withdrawableAmount, accountType and chainSelectable change; every other
                // field keeps its current value.
                withdrawActivity.getViewModel().limitProfitLiveData.setValue(null);
                WithdrawUiState currentState = withdrawActivity.getUiState();
                withdrawActivity.setUiState(currentState.copy(currentState.amountText, currentState.symbol,
                        currentState.tokenLogoUrl, currentState.tokenLogoFallback, "", currentState.withdrawableTipContent,
                        currentState.chainName, currentState.chainLogoRes, type, type == AccountType.Spot,
                        currentState.tokenSelectable, currentState.feeToken, currentState.feeUsd, currentState.showFeeRow,
                        currentState.withdrawNoticeItems, currentState.showWithdrawNotice, currentState.walletApproveNotice,
                        currentState.errorMessage, currentState.isSubAccountDisabled, currentState.restrictedRegionVisible,
                        currentState.confirmEnabled, currentState.confirmLabel, currentState.showAddressInput,
                        currentState.addressText));
                Long longOrNull;
                // Only the Sui perpetual account reuses the connected session; everything else reloads.
                if (type == AccountType.Perpetual && (longOrNull = StringsKt.toLongOrNull(withdrawActivity.chainIdText)) != null
                        && r_2.r(longOrNull, WalletConnectChains.suiChainIds)) {
                    // With no connected session this branch does nothing further: neither
                    // onSessionChanged nor fetchWithdrawAssets runs.
                    WalletConnectSession walletConnectSession = withdrawActivity.connectedSession;
                    if (walletConnectSession != null) {
                        withdrawActivity.onSessionChanged(walletConnectSession);
                    }
                } else {
                    // This must run before the fetch, which reads withdrawTrackSession.
                    withdrawActivity.prepareTrackSession();
                    withdrawActivity.getViewModel().fetchWithdrawAssets(withdrawActivity.chainIdText, withdrawActivity.accountType, withdrawActivity.withdrawTrackSession);
                    withdrawActivity.getViewModel().refresh();
                }
                return Unit.INSTANCE;
            default:
                DexWithdrawLanviraActivity lanviraActivity = (DexWithdrawLanviraActivity) this.activity;
                String name2 = (String) nameArg;
                AccountType type2 = (AccountType) typeArg;
                AccountType previousType = lanviraActivity.selectedAccountType;
                // Picking the type that is already selected changes nothing, so a repeat tap keeps
                // the address and amount inputs.
                if (type2 != previousType) {
                    lanviraActivity.selectedAccountType = type2;
                    lanviraActivity.addressInput = "";
                    lanviraActivity.amountInput = "";
                    lanviraActivity.getViewModel().limitProfitLiveData.setValue(null);
                    WalletConnectSession info;
                    // Spot always uses network "131". Other types keep chainInfo and use "42161"
                    // only when chainInfo is null.
                    if (type2 == AccountType.Spot) {
                        Object registry = ChainRegistry.INSTANCE;
                        WalletConnectChains.getSuiChainId();
                        info = ChainRegistry.INSTANCE.findNetwork("131");
                    } else {
                        info = lanviraActivity.chainInfo;
                        if (info == null) {
                            Object registry = ChainRegistry.INSTANCE;
                            WalletConnectChains.getArbitrumChainId();
                            info = ChainRegistry.INSTANCE.findNetwork("42161");
                        }
                    }
                    // info is dereferenced with no null check; ChainRegistry.findNetwork falls
                    // back to the first chain, so it is never null here.
                    lanviraActivity.chainIdText = info.chainId;
                    LanviraWithdrawUiState currentState2 = lanviraActivity.getUiState();
                    String chainName = info.chainName;
                    Integer iconRes = info.getIconRes();
                    // Spot shows "SUI" as the symbol and other types show defaultSymbol. A network
                    // without iconRes falls back to dexwallet_ic_other_coin. The fields whose bits
                    // the mask 16418348 sets (not passed) keep the current state's values.
                    LanviraWithdrawUiState targetState = currentState2.copy(
                            "",
                            type2 == AccountType.Spot ? "SUI" : lanviraActivity.defaultSymbol,
                            currentState2.tokenLogoUrl, currentState2.tokenLogoFallback,
                            "",
                            currentState2.withdrawableTipContent,
                            chainName,
                            iconRes != null ? iconRes.intValue() : R.drawable.dexwallet_ic_other_coin,
                            type2,
                            currentState2.accountSelectable, currentState2.chainSelectable,
                            false, "", "", "", currentState2.showFeeRow,
                            EmptyList.INSTANCE,
                            currentState2.pendingNotification, null,
                            currentState2.showSessionExpiredDialog, currentState2.restrictedRegionVisible,
                            currentState2.isSubAccountDisabled, currentState2.confirmEnabled,
                            currentState2.confirmLabel
                    );
                    lanviraActivity.setUiState(targetState);
                    // Tracking starts before the fetch, which reads trackSession.
                    // updateConfirmState runs last so it sees the cleared inputs.
                    lanviraActivity.startWithdrawTrack(type2);
                    lanviraActivity.getViewModel().fetchWithdrawAssets(lanviraActivity.chainIdText, type2, lanviraActivity.getLastTrack());
                    lanviraActivity.updateConfirmState();
                }
                return Unit.INSTANCE;
        }
    }
}
