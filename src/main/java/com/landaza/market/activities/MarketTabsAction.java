package com.landaza.market.activities;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketTabsAction implements Function0 {
    // Selects which of the shared actions this instance runs.
    public final int classId;
    public final Object $tab;

    public MarketTabsAction(Object tab, int classId) {
        this.classId = classId;
        this.$tab = tab;
    }

    @Override
    public final Object invoke() {
        // Each id expects its own type for $tab: 0 needs l1_2, 1 needs n1_2, and any other id
        // needs ArrayList. A mismatched pair fails the cast.
        switch (classId) {
            case 0:
                return FuturesMarketItemsScreenKt$FuturesMarketItemsScreen$2$1.run((l1_2) $tab);
            case 1:
                // The screen's delegated flag is set through its state (what the Kotlin setter accessor does).
                ((n1_2) $tab).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // ShieldMarketList uses id 2 as the pager's page count, so the count always equals
                // the number of titles.
                return ((ArrayList) $tab).size();
        }
    }
}
