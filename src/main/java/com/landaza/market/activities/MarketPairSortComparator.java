/*
 * Packs eleven orderings into one Comparator, with sortKind choosing both the element type and the
 * key. Each case casts both arguments, so a list sorted with a given sortKind must hold that
 * case's type or ClassCastException is thrown.
 */
package com.landaza.market.activities;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketPair;
import com.landaza.finance.bean.SymbolFilterBean;

import comparison.CharCompareKt;

import java.util.Comparator;
import java.util.Map;

import app.grid.data.GridPendingLevel;
import app.format.NumberParser;

public final class MarketPairSortComparator implements Comparator {
    public final int sortKind;

    public MarketPairSortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (sortKind) {
            case 0:
                return CharCompareKt.compareValues(((MarketItemViewData) o).getSymbol(), ((MarketItemViewData) o1).getSymbol());
            case 1:
                // Arguments are swapped here and in case 4, so these orderings are the reverse of
                // what the same call gives with o first.
                return CharCompareKt.compareValues(((MarketItemViewData) o1).getChangePercentValue(), ((MarketItemViewData) o).getChangePercentValue());
            case 2:
                return CharCompareKt.compareValues(((MarketItemViewData) o).getPriceValue(), ((MarketItemViewData) o1).getPriceValue());
            case 3:
                // Cases 0 and 3 give the same symbol ordering, as do cases 5 and 6.
                return CharCompareKt.compareValues(((MarketItemViewData) o).getSymbol(), ((MarketItemViewData) o1).getSymbol());
            case 4:
                // latestPrice strings are converted by NumberParser.parseDouble before the
                // comparison.
                return CharCompareKt.compareValues(NumberParser.parseDouble(((FutureMarketPair) o1).getLatestPrice()), NumberParser.parseDouble(((FutureMarketPair) o).getLatestPrice()));
            case 5:
                return CharCompareKt.compareValues(((MarketPair) o).getSymbol(), ((MarketPair) o1).getSymbol());
            case 6:
                return CharCompareKt.compareValues(((MarketPair) o).getSymbol(), ((MarketPair) o1).getSymbol());
            case 7:
                return CharCompareKt.compareValues(((SymbolFilterBean) o).getContent(), ((SymbolFilterBean) o1).getContent());
            case 8:
                return CharCompareKt.compareValues((String) ((Map.Entry) o).getKey(), (String) ((Map.Entry) o1).getKey());
            case 9:
                return CharCompareKt.compareValues(((io.sentry.rrweb.RRWebEvent) o).getTimestamp(), ((io.sentry.rrweb.RRWebEvent) o1).getTimestamp());
            // Any sortKind outside 0 to 9, negatives included, compares GridPendingLevel prices.
            default:
                return CharCompareKt.compareValues(((GridPendingLevel) o).getPrice(), ((GridPendingLevel) o1).getPrice());
        }
    }
}
