/*
 * Function1 hooks for the symbol data fragment, chosen by type. Type 0 passes a Long funding time
 * to updateNextFundingTime. Any other type ignores its argument and refreshes the funding view
 * model with the market view model's current pair.
 */
package com.landaza.shield.trade;

import com.landaza.data.beans.ShieldMarketPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SymbolDataAction implements Function1 {
    public final int type;
    public final ShieldSymbolDataFragment fragment;

    public SymbolDataAction(ShieldSymbolDataFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // The value must be a Long: null throws NullPointerException on unboxing, and any
                // other type throws ClassCastException.
                long fundingTime = ((Long) value).longValue();
                this.fragment.updateNextFundingTime(fundingTime);
                return Unit.INSTANCE;

            default:
                ShieldSymbolDataFragment fragment = this.fragment;
                ShieldMarketPair pair = fragment.getMarketViewModel().getMarketPair();
                // Until the market view model has a pair, nothing is refreshed, and Unit is still
                // returned.
                if (pair != null) {
                    fragment.getFundingViewModel().updateMarketInfo(pair);
                }

                return Unit.INSTANCE;
        }

    }
}
