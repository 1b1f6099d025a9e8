package com.google.android.gms.internal.fido;

import app.format.NumberParser;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's descending orderings: sortKind selects the element type. Kinds 4 and 6 put the
 * largest quote volume first; kind 9 orders order-book bid price keys from the highest down.
 */
public final class p0_2 implements Comparator {
    public final int sortKind;

    public p0_2(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortKind) {
            case 4:
                // Favorites by quote volume, largest first.
                return ComparisonsKt.compareValues(((MarketItemViewData) o1).getQuoteVolumeValue(), ((MarketItemViewData) o).getQuoteVolumeValue());
            case 6:
                // Spot pairs by quote volume, largest first.
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o1).getQuoteVolume()), NumberParser.parseDouble(((MarketPair) o).getQuoteVolume()));
            default:
                // Bid price buckets, highest price first. Keys that differ only in trailing zeros
                // are the same price and share one entry.
                return new BigDecimal((String) o1).compareTo(new BigDecimal((String) o));
        }
    }
}
