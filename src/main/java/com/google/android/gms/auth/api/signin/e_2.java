package com.google.android.gms.auth.api.signin;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.growth.points.StageConfig;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's orderings by name or id: sortKind selects the element type. Kind 1 orders stages by
 * id, kinds 5 and 7 put symbols in reverse order, kind 11 orders order-book ask price keys from
 * the lowest up.
 */
public final class e_2 implements Comparator {
    public final int sortKind;

    public e_2(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortKind) {
            case 1:
                return Integer.compare(((StageConfig) o).getStageId(), ((StageConfig) o1).getStageId());
            case 5:
                // Favorites by symbol, Z to A.
                return ComparisonsKt.compareValues(((MarketItemViewData) o1).getSymbol(), ((MarketItemViewData) o).getSymbol());
            case 7:
                // Spot pairs by symbol, Z to A.
                return ComparisonsKt.compareValues(((MarketPair) o1).getSymbol(), ((MarketPair) o).getSymbol());
            default:
                // Ask price buckets, lowest price first. Keys that differ only in trailing zeros
                // are the same price and share one entry.
                return new BigDecimal((String) o).compareTo(new BigDecimal((String) o1));
        }
    }
}
