/*
 * Supplies two values to the TWAP order history fragment, chosen by kind. Kind 0 returns the order
 * list recycler view from the fragment's binding. Any other kind builds the side filter options,
 * reading their labels from resources on each call, so the fragment must be attached.
 */
package com.landaza.futures.features.twap;

import androidx.fragment.app.Fragment;


import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TwapFilterOptionsProvider implements Function0 {
    public final int kind;
    public final UmHistoryTwapOrderFragment fragmentRef;

    public TwapFilterOptionsProvider(UmHistoryTwapOrderFragment fragment, int paramInt) {
        this.kind = paramInt;
        this.fragmentRef = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragmentRef.getBinding().rvOpenOrderList;
            default: {
                // Side filter options: label and side value (null means all sides)
                Pair[] pairs = new Pair[3];
                int allRes = com.landaza.common.R.string._all;
                Fragment fragment = this.fragmentRef;
                String allText = fragment.getString(allRes);
                pairs[0] = new Pair<>(allText, null);
                String buyText = fragment.getString(com.landaza.common.R.string._buy);
                pairs[1] = new Pair<>(buyText, "BUY");
                String sellText = fragment.getString(com.landaza.common.R.string._sell);
                pairs[2] = new Pair<>(sellText, "SELL");
                // The order is all, buy, sell, so index 0 is the unfiltered choice; Arrays.asList
                // gives a fixed-size list, so callers cannot add or remove options.
                return Arrays.asList(pairs);
            }
        }
    }
}
