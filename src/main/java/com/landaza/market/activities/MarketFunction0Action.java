/*
 * Runs one of three no-argument actions, chosen by kind: it reads a page index from a PagerState,
 * sorts a shield list by "chg", or sets a boolean flow to true. The target is cast per kind, so a
 * mismatched pair throws ClassCastException.
 */
package com.landaza.market.activities;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketFunction0Action implements Function0 {
    public final int kind;
    public final Object target;

    public MarketFunction0Action(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SpotMarketItemsScreenKt$SpotMarketItemsScreen$3$1.currentPageIndex((PagerState) target);
            case 1:
                ((ShieldMarketListViewModel) target).sort("chg");
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends here, so the target must be a MutableStateFlow.
            default:
                ((MutableStateFlow) target).setValue(true);
                return Unit.INSTANCE;
        }
    }
}
