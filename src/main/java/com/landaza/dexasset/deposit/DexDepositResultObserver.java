package com.landaza.dexasset.deposit;

import androidx.compose.foundation.text.t1_2;
import androidx.lifecycle.h0_2;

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

/**
 * Kind 0 receives a DexTransactionResult, and any other kind a balance String. Activity fields are
 * read at each call, not at construction.
 */
public final class DexDepositResultObserver implements h0_2 {
    public final int kind;
    public final DexDepositActivity activity;

    public DexDepositResultObserver(DexDepositActivity dexDepositActivity, int i) {
        this.kind = i;
        this.activity = dexDepositActivity;
    }

    @Override
    public final void a(Object str) {
        DexDepositActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                DexTransactionResult result = (DexTransactionResult) str;
                boolean success = result.success;
                String message = result.message;
                String noAddress = null;
                // On success, tracking, the status event and the state reset all read
                // selectedAsset and depositAddress before the activity finishes.
                if (success) {
                    AppEventTracker.track("deposit_screen", "deposit_completed", new t1_2(activity, 6));
                    DexDepositAsset asset = activity.getViewModel().selectedAsset;
                    String assetName = asset != null ? asset.getName() : null;
                    String depositAddress = activity.depositAddress;
                    String chainId = String.valueOf(activity.chainId);
                    String trackSource = activity.getTrackSource();
                    String type = activity.accountType.getType();
                    String trackChannel = activity.trackChannel;
                    FundTracker.INSTANCE.trackDeposit(assetName, depositAddress, chainId, trackSource, type, trackChannel,
                            null, true);
                    DexDepositAsset selectedAsset = activity.getViewModel().selectedAsset;
                    String name;
                    // A missing asset or name becomes "", so the event always carries a non-null
                    // name.
                    if (selectedAsset == null || (name = selectedAsset.getName()) == null) {
                        name = "";
                    }
                    String address = activity.depositAddress;
                    AccountType accountType = activity.accountType;
                    WalletConnectSession session = activity.walletSession;
                    // The event's chain name (as the withdraw screens send it); null when no chain is bound.
                    String walletAddress = session != null ? session.chainName : noAddress;
                    // The event class's defaults fill the rest: isSuccess false, isProcessing true, no
                    // transaction hash or chain id.
                    FundStatusChangeEvent event = new FundStatusChangeEvent(name, address, false, accountType, true,
                            walletAddress, true, null, null);
                    FundStatusEventBus.events.tryEmit(event);
                    // depositAddress is cleared only after the event above has captured it.
                    activity.depositAddress = "";
                    activity.updateUiState(DepositUiState.copy$default(activity.getUiState(), "", null, null, 0, null, null, 0,
                            null, false, null, false, null, false, "", "", false, null, false, null, null, false, null,
                            null, false, null, null, 67084286, null));
                    activity.finish();
                } else {
                    // On failure the balance is reloaded for the selected asset, and a toast is
                    // shown only for a non-empty message.
                    DexDepositActivity.trackDepositResult(activity, message, 6);
                    DexDepositAsset asset = activity.getViewModel().selectedAsset;
                    if (asset != null) {
                        activity.loadAssetBalance(asset, null);
                    }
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
                DexDepositAsset asset = activity.getViewModel().selectedAsset;
                if (asset != null) {
                    asset.setBalance(balance);
                    int precision = activity.precision;
                    BigDecimal decimal;
                    try {
                        // A null or unparseable balance is shown as zero. The raw string is still
                        // stored on the asset above.
                        decimal = balance != null ? new BigDecimal(balance) : BigDecimal.ZERO;
                    } catch (Exception e) {
                        decimal = BigDecimal.ZERO;
                    }
                    // DOWN cuts dropped digits toward zero, so the shown balance never exceeds the
                    // parsed one. For example, 1.999 cut to two places shows 1.99, not 2.00.
                    String formatted = PriceFormatter.formatStripped(decimal, precision, RoundingMode.DOWN);
                    activity.updateUiState(DepositUiState.copy$default(activity.getUiState(), null, null, null, 0,
                            androidx.appcompat.widget.x_2.p(formatted, " ", asset.getName()), null, 0, null, false,
                            null, false, null, false, null, null, false, null, false, null, null, false, null, null, false,
                            null, null, 67108847, null));
                    activity.refreshState();
                }
                return;
            }
        }
    }
}
