/*
 * Observer for a DexDepositActivity with two modes chosen by kind. Kind 0 takes a
 * DexTransactionResult. On success it records tracking, emits a FundStatusChangeEvent on
 * FundStatusEventBus, clears the amount fields and finishes the activity; on failure it records
 * the result, reapplies the selected asset and shows any non-empty message as a toast. Any other
 * kind takes a balance string, stores it on the selected asset and writes a formatted copy into
 * balanceWithSymbol before updating the button state.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.foundation.text.t1_2;
import androidx.lifecycle.Observer;

import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.common.AccountType;
import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.dexcore.track.FundTracker;

import deposit.DepositUiState;
import app.dex.DexTransactionResult;
import app.events.FundStatusChangeEvent;
import app.events.FundStatusEventBus;
import app.core2.PriceFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DexDepositResultObserver implements Observer<Object> {
    public final int kind;
    public final DexDepositActivity activity;

    public DexDepositResultObserver(DexDepositActivity dexDepositActivity, int kind) {
        this.kind = kind;
        this.activity = dexDepositActivity;
    }

    @Override
    public final void onChanged(Object str) {
        DexDepositActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                DexTransactionResult result = (DexTransactionResult) str;
                boolean success = result.success;
                String message = result.message;
                String noAddress = null;
                if (success) {
                    AppEventTracker.trackWithTracker("deposit_screen", "deposit_completed", new t1_2(activity, 6));
                    DexDepositAsset asset = activity.getViewModel().getDepositAsset();
                    String assetName = asset != null ? asset.getName() : null;
                    String depositAddress = activity.getAmountInput();
                    String chainId = String.valueOf(activity.chainId);
                    String trackSource = activity.getChainNamespace();
                    String type = activity.accountType.getType();
                    String trackChannel = activity.getTransactionHash();
                    // trackDeposit receives the asset name, the amount input, the chain id as
                    // text, the chain namespace, the account type string, the transaction hash,
                    // null and true.
                    FundTracker.INSTANCE.trackDeposit(assetName, depositAddress, chainId, trackSource, type, trackChannel,
                            null, true);
                    DexDepositAsset selectedAsset = activity.getViewModel().getDepositAsset();
                    String name;
                    // A missing asset or name becomes "", so the event never gets a null name.
                    if (selectedAsset == null || (name = selectedAsset.getName()) == null) {
                        name = "";
                    }
                    String address = activity.getAmountInput();
                    AccountType accountType = activity.accountType;
                    WalletConnectSession session = activity.walletSession;
                    // The event's chain name (as the withdraw screens send it); null when no chain is bound.
                    String walletAddress = session != null ? session.chainName : noAddress;
                    // The event class's defaults fill the rest: isSuccess false, isProcessing true, no
                    // transaction hash or chain id.
                    FundStatusChangeEvent event = new FundStatusChangeEvent(name, address, false, accountType, true,
                            walletAddress, true, null, null);
                    // The return value of tryEmit is not checked.
                    FundStatusEventBus.events.tryEmit(event);
                    // The amount input and the UI state's amount text, autoMintReceiveAmount and
                    // autoMintReceiveSymbol are all cleared before finish().
                    activity.setAmountInput("");
                    DepositUiState state = activity.getUiState();
                    activity.setUiState(state.copy("", state.symbol, state.tokenLogoUrl, state.tokenLogoFallback,
                            state.balanceWithSymbol, state.chainName, state.chainLogoRes, state.accountType,
                            state.showAutoMint, state.autoMintTitle, state.autoMintChecked, state.autoMintApyTotal,
                            state.isAsBnbAutoMint, "", "", state.confirmEnabled, state.confirmLabel, state.isForbidden,
                            state.pendingNotification, state.walletApproveNotice, state.restrictedRegionVisible,
                            state.mode, state.depositAddress, state.accountSelectable, state.supportTokens,
                            state.supportTokenTipContent));
                    activity.finish();
                } else {
                    DexDepositActivity.trackDepositResult(activity, message, 6);
                    DexDepositAsset asset = activity.getViewModel().getDepositAsset();
                    if (asset != null) {
                        // The asset is applied again with a null track session.
                        activity.updateAsset(asset, null);
                    }
                    // An empty message becomes null so no toast is shown; any other message is
                    // shown as is.
                    if (message.length() <= 0) {
                        message = null;
                    }
                    if (message != null) {
                        activity.showToast(message);
                    }
                }
                return;
            }
            default: {
                String balance = (String) str;
                DexDepositAsset asset = activity.getViewModel().getDepositAsset();
                // With no selected asset, the balance is dropped and the UI state is left as it
                // was.
                if (asset != null) {
                    asset.setBalance(balance);
                    int precision = activity.getAmountScale();
                    BigDecimal decimal;
                    // A null or unparsable balance falls back to zero, so "abc" is shown as zero
                    // even though setBalance above already stored the raw string.
                    try {
                        decimal = balance != null ? new BigDecimal(balance) : BigDecimal.ZERO;
                    } catch (Exception e) {
                        decimal = BigDecimal.ZERO;
                    }
                    // RoundingMode.DOWN rounds toward zero: at scale 4, 1.23456 becomes 1.2345,
                    // not 1.2346.
                    String formatted = PriceFormatter.formatStripped(decimal, precision, RoundingMode.DOWN);
                    DepositUiState state = activity.getUiState();
                    // Only balanceWithSymbol changes: the formatted amount, a space and the asset
                    // name joined by x_2.p.
                    activity.setUiState(state.copy(state.amountText, state.symbol, state.tokenLogoUrl,
                            state.tokenLogoFallback, androidx.appcompat.widget.x_2.p(formatted, " ", asset.getName()),
                            state.chainName, state.chainLogoRes, state.accountType, state.showAutoMint,
                            state.autoMintTitle, state.autoMintChecked, state.autoMintApyTotal, state.isAsBnbAutoMint,
                            state.autoMintReceiveAmount, state.autoMintReceiveSymbol, state.confirmEnabled,
                            state.confirmLabel, state.isForbidden, state.pendingNotification, state.walletApproveNotice,
                            state.restrictedRegionVisible, state.mode, state.depositAddress, state.accountSelectable,
                            state.supportTokens, state.supportTokenTipContent));
                    // updateButtonState runs only after the new balance state has been set.
                    activity.updateButtonState();
                }
                return;
            }
        }
    }
}
