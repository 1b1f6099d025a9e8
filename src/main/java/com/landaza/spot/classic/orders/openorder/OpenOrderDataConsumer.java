/*
 * A Kotlin Function1 that feeds data into the open order fragment's order view model, with caseId
 * selecting the target. Case 0 takes MarketData and sets the market pairs. Any other case takes a
 * String and sets allLabel.
 */
package com.landaza.spot.classic.orders.openorder;

import com.landaza.data.beans.MarketData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenOrderDataConsumer implements Function1 {
    public final int caseId;
    public final OpenOrderFragment fragment;

    public OpenOrderDataConsumer(OpenOrderFragment openOrderFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = openOrderFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                {
                    MarketData data = (MarketData) p0;
                    // Null market data passes null pairs through instead of skipping the call.
                    this.fragment.getOrderViewModel().setMarketPairs(data != null ? data.getPairs() : null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be a String in this branch, otherwise the cast throws
                    // ClassCastException.
                    String text = (String) p0;
                    // setValue must run on the main thread.
                    this.fragment.getOrderViewModel().allLabel.setValue(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
