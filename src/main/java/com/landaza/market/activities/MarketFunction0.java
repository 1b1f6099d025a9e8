/*
 * Runs one of four no-argument actions, chosen by kind, on an untyped target: it reads a pager
 * page index, resolves a MarketEntry from fragment arguments, sets a boolean flow to true, or
 * sorts a spot list by "name". The target is cast to the type its kind expects, so the kind and
 * target given to the constructor must match or invoke throws ClassCastException.
 */
package com.landaza.market.activities;

import android.os.BaseBundle;

import androidx.compose.foundation.pager.PagerState;

import com.landaza.market.api.bean.MarketEntry;

import market.MarketEntryLookupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public MarketFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Returns the page index value itself rather than Unit, unlike the other branches.
            case 0:
                return FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$3$1.readPageIndex((PagerState) target);
            case 1: {
                // Entry passed in the dialog arguments, Home when missing or unknown.
                BaseBundle args = ((AsterTotalGarmeToFragment) target).getArguments();
                MarketEntry entry;
                if (args != null) {
                    String name = args.getString("bundle_from");
                    if (name != null) {
                        entry = MarketEntryLookupKt.findByName(name);
                        if (entry != null) {
                            return entry;
                        }
                    }
                }
                entry = MarketEntry.Home;
                return entry;
            }
            case 2:
                ((MutableStateFlow) target).setValue(true);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here, so the target must be a
            // SpotMarketListViewModel.
            default:
                ((SpotMarketListViewModel) target).sortData("name");
                return Unit.INSTANCE;
        }
    }
}
