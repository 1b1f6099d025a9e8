/*
 * Runs one of four no-argument actions, chosen by kind: it reads a page index from a
 * MutableIntState, invokes a wrapped Function0, counts the list held in a MutableState, or sorts a
 * shield list by "price".
 */
package com.landaza.market.activities;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketItemsFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MarketItemsFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SpotMarketItemsScreenKt$SpotMarketItemsScreen$2$1.readCurrentPage((MutableIntState) target);
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 2:
                // Reads the state's value at invoke time, so the count follows later list
                // replacements; a null value throws.
                return Integer.valueOf(((List)((MutableState) target).getValue()).size());
            default:
                ((ShieldMarketListViewModel) target).sort("price");
                return Unit.INSTANCE;
        }
    }
}
