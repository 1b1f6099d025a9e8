/*
 * Packs nine orderings into one Comparator chosen by sortKind. Each case casts both arguments to
 * the type it expects, so a list must match the sortKind it is sorted with.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;

import comparison.CharCompareKt;

import java.util.Comparator;
import java.util.Map;

import app.format.NumberParser;

public final class MarketPriceSortComparator implements Comparator {
    public final int sortKind;

    public MarketPriceSortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortKind) {
            case 0:
                // Cases 0 and 3 are identical ascending-argument price comparisons.
                return CharCompareKt.compareValues(((MarketItemViewData) o).getPriceValue(), ((MarketItemViewData) o1).getPriceValue());
            case 1:
                return CharCompareKt.compareValues(((MarketItemViewData) o).getSymbol(), ((MarketItemViewData) o1).getSymbol());
            case 2:
                // Arguments are swapped here and in case 4, which reverses the symbol and
                // createTime orderings compared with the unswapped calls.
                return CharCompareKt.compareValues(((MarketItemViewData) o1).getSymbol(), ((MarketItemViewData) o).getSymbol());
            case 3:
                return CharCompareKt.compareValues(((MarketItemViewData) o).getPriceValue(), ((MarketItemViewData) o1).getPriceValue());
            case 4:
                return CharCompareKt.compareValues(((FutureMarketPair) o1).getCreateTime(), ((FutureMarketPair) o).getCreateTime());
            case 5:
                // close strings are converted by NumberParser.parseDouble before the comparison.
                return CharCompareKt.compareValues(NumberParser.parseDouble(((MarketPair) o).getClose()), NumberParser.parseDouble(((MarketPair) o1).getClose()));
            case 6:
                return CharCompareKt.compareValues(((MarketPair) o).getSymbol(), ((MarketPair) o1).getSymbol());
            case 7:
                // Integer.parseInt makes keys compare as numbers, so 9 sorts before 10, while as
                // strings 10 would come first; a non-numeric or null key throws
                // NumberFormatException.
                return CharCompareKt.compareValues(Integer.parseInt((String) ((Map.Entry) o).getKey()), Integer.parseInt((String) ((Map.Entry) o1).getKey()));
            default:
                // Any sortKind above 7 is ktor's HttpCache comparator (newest cached response first):
                // responseTime, with the arguments swapped.
                return CharCompareKt.compareValues(((io.ktor.client.plugins.cache.storage.CachedResponseData) o1).getResponseTime(), ((io.ktor.client.plugins.cache.storage.CachedResponseData) o).getResponseTime());
        }
    }
}
