package com.google.android.gms.internal.auth;

import app.format.NumberParser;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The app's price orderings: sortKind selects the element type. Kinds 3 and 5 put the highest
 * price first; kind 7 orders order-book price keys from the lowest up.
 */
public final class m_2 implements Comparator {
    public final int sortKind;

    public m_2(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortKind) {
            case 3:
                // Favorites by price, highest first.
                return ComparisonsKt.compareValues(((MarketItemViewData) o1).getPriceValue(), ((MarketItemViewData) o).getPriceValue());
            case 5:
                // Spot pairs by last close, highest first.
                return ComparisonsKt.compareValues(NumberParser.parseDouble(((MarketPair) o1).getClose()), NumberParser.parseDouble(((MarketPair) o).getClose()));
            default:
                // Ask price buckets (whole-number keys), lowest price first. Equal prices are one key.
                return new BigDecimal((String) o).compareTo(new BigDecimal((String) o1));
        }
    }
}
