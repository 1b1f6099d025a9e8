/*
 * Serves two SwapActivity results through one callback class, chosen by the mode given at
 * construction: mode 0 stores an exchange rate and refreshes the rate text, and any other mode
 * finishes the activity when a non-null SwapAssetData arrives.
 */
package com.landaza.dexasset.swap;

import com.landaza.dexasset.swap.repo.SwapAssetData;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwapResultCallback implements Function1 {
    // 0: exchange rate result, otherwise: selected asset result
    public final int mode;
    public final SwapActivity activity;

    public SwapResultCallback(SwapActivity swapActivity, int mode) {
        this.mode = mode;
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                BigDecimal rate = (BigDecimal) obj;
                // A null rate falls back to BigDecimal.ONE, so the rate text is still refreshed,
                // showing a 1:1 rate.
                this.activity.exchangeRate = rate != null ? rate : BigDecimal.ONE;
                this.activity.updateRateText();
                return Unit.INSTANCE;
            default:
                // The cast runs before the null check: null does nothing, while an argument of
                // another type throws ClassCastException.
                if (((SwapAssetData) obj) != null) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
