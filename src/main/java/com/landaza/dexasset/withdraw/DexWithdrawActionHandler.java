/*
 * Handles one of two withdraw-screen actions, chosen by variant. Variant 0 casts the argument to a
 * DexDepositAsset and forwards it to onAssetSelected with a null second argument. Any other
 * variant treats the argument as a Uri and opens it with an ACTION_VIEW intent.
 */
package com.landaza.dexasset.withdraw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.landaza.dexasset.deposit.model.DexDepositAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DexWithdrawActionHandler implements Function1 {
    public final DexWithdrawActivity activity;
    public final int variant;

    public DexWithdrawActionHandler(DexWithdrawActivity dexWithdrawActivity, int variant) {
        this.variant = variant;
        this.activity = dexWithdrawActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.variant;
        DexWithdrawActivity dexWithdrawActivity = this.activity;
        switch (i) {
            case 0:
                DexDepositAsset asset = (DexDepositAsset) arg;
                int assetState = DexWithdrawActivity.$stable;
                dexWithdrawActivity.onAssetSelected(asset, null);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) arg;
                int linkState = DexWithdrawActivity.$stable;
                // A null Uri does nothing. If no app can handle the link, the
                // ActivityNotFoundException is swallowed, so the tap simply has no effect.
                if (uri != null) {
                    try {
                        dexWithdrawActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
