/*
 * Single-argument callback for the futures funds fragment. Kind 0 reacts to a TextView by opening
 * the airdrop rewards route in the fragment's context. Any other kind takes a rate string and
 * shows it as the USDF APY.
 */
package com.landaza.portfolio.asset;

import android.widget.TextView;

import app.format.FormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FundsClickHandler implements Function1 {
    public final int kind;
    public final DexFutureFundsAssetsFragment fragment;

    public FundsClickHandler(DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment, int kind) {
        this.kind = kind;
        this.fragment = dexFutureFundsAssetsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment = this.fragment;
        switch (i) {
            case 0:
                TextView textView = (TextView) obj;
                androidx.appcompat.widget.c.l("/dex/airdropRewards").c(dexFutureFundsAssetsFragment.getContext());
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null string, as when the market view model's toast LiveData has no value yet,
                // leaves the shown APY unchanged. Otherwise the string is run through
                // formatPercentTwoPlaces before updateApy stores it under USDF.
                if (str != null) {
                    dexFutureFundsAssetsFragment.updateApy("USDF", FormatUtils.formatPercentTwoPlaces(str));
                }
                return Unit.INSTANCE;
        }
    }
}
