/*
 * Fills analytics EventParams for a withdraw event from the state of one of two withdraw
 * activities, chosen by variant, and returns Unit. Both screen branches read the view model's
 * selectedAsset twice: once for its name and once for its withdraw type. Both write the symbol,
 * size, network, wallet_type and withdraw_type keys. A missing asset or a null name or withdraw
 * type becomes an empty string instead of a missing key.
 */
package com.landaza.dexasset.withdraw;

import com.landaza.base.activity.BaseMvvmActivity;
import com.landaza.base.track.EventParams;
import com.landaza.dexasset.deposit.model.DexDepositAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 delegates to fillTrackParams. Variant 1 fills event params for the WalletConnect
 * withdraw screen, and any other variant fills them for the Lanvira screen.
 */
public final class WithdrawTrackingHandler implements Function1 {
    /**
     * Typed as BaseMvvmActivity so one class can serve both screens. Each branch casts it, so a
     * variant paired with the wrong activity type throws ClassCastException on invoke.
     */
    public final BaseMvvmActivity activity;
    public final int variant;

    public WithdrawTrackingHandler(BaseMvvmActivity baseMvvmActivity, int variant) {
        this.variant = variant;
        this.activity = baseMvvmActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.variant;
        BaseMvvmActivity baseMvvmActivity = this.activity;
        switch (i) {
            case 0:
                WithdrawEventHandler.fillTrackParams((DexWithdrawActivity) baseMvvmActivity, (EventParams) arg);
                return Unit.INSTANCE;
            case 1:
                DexWithdrawActivity withdrawActivity = (DexWithdrawActivity) baseMvvmActivity;
                EventParams params = (EventParams) arg;
                int withdrawState = DexWithdrawActivity.$stable;
                DexDepositAsset it = withdrawActivity.getViewModel().selectedAsset;
                String fallback = "";
                // With no selected asset, or an asset whose name is null, symbol is sent as an
                // empty string rather than left out.
                String name = it != null ? it.getName() : null;
                if (name == null) {
                    name = "";
                }
                params.putString("symbol", name);
                params.putString("size", withdrawActivity.amountText);
                // network is sent as the String.valueOf of chainIdValue, so an id of 1 becomes the
                // text "1".
                params.putString("network", String.valueOf(withdrawActivity.chainIdValue));
                // wallet_type is fixed per screen, "wc" here and "lanvira" in the other branch. Only
                // this branch also sends deposit_account, taken from the current accountType.
                params.putString("wallet_type", "wc");
                DexDepositAsset withdrawType = withdrawActivity.getViewModel().selectedAsset;
                String withdrawTypeName = withdrawType != null ? withdrawType.getWithdrawType() : null;
                // withdraw_type falls back to the same empty string when either the asset or its
                // withdraw type is null.
                params.putString("withdraw_type", withdrawTypeName != null ? withdrawTypeName : fallback);
                params.putString("deposit_account", withdrawActivity.accountType.getType());
                return Unit.INSTANCE;
            default:
                DexWithdrawLanviraActivity lanviraActivity = (DexWithdrawLanviraActivity) baseMvvmActivity;
                EventParams params2 = (EventParams) arg;
                int lanviraState = DexWithdrawLanviraActivity.$stable;
                DexDepositAsset assetType = lanviraActivity.getViewModel().selectedAsset;
                String fallback2 = "";
                String name2 = assetType != null ? assetType.getName() : null;
                if (name2 == null) {
                    name2 = "";
                }
                params2.putString("symbol", name2);
                // The Lanvira screen reports amountInput as size. WithdrawAccountTypeHandler
                // clears that field to an empty string on an account-type change, so an event
                // fired after a switch sends an empty size until new input arrives.
                params2.putString("size", lanviraActivity.amountInput);
                params2.putString("network", String.valueOf(lanviraActivity.chainIdValue));
                params2.putString("wallet_type", "lanvira");
                DexDepositAsset withdrawType2 = lanviraActivity.getViewModel().selectedAsset;
                String withdrawTypeName2 = withdrawType2 != null ? withdrawType2.getWithdrawType() : null;
                params2.putString("withdraw_type", withdrawTypeName2 != null ? withdrawTypeName2 : fallback2);
                return Unit.INSTANCE;
        }
    }
}
