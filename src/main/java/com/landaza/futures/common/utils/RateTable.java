package com.landaza.futures.common.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import comparison.CharCompareKt;

import app.format.NumberParser;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class RateTable {
    /**
     * Returns the rate of the first tier, by ascending numeric key, whose key is at least
     * {@code fundingInterval}; falls back to the tier picked from the whole sorted list.
     */
    public static double lookupRate(@NotNull Map<String, String> tickerRates, int fundingInterval) {
        // An empty map returns Double.MAX_VALUE, the same result as a chosen tier with a null
        // value.
        if (tickerRates.isEmpty()) {
            return Double.MAX_VALUE;
        }
        List<Pair<Integer, String>> tiers = new ArrayList<>();
        for (Map.Entry<String, String> entry : tickerRates.entrySet()) {
            // Keys that are not base-10 integers are dropped before sorting.
            Integer numC = StringsKt.toIntOrNull(entry.getKey(), 10);
            Pair<Integer, String> pair = numC != null ? new Pair<>(Integer.valueOf(numC.intValue()), entry.getValue()) : null;
            if (pair != null) {
                tiers.add(pair);
            }
        }
        List<Pair<Integer, String>> sortedTiers = CollectionsKt.sortedWith(tiers, new Comparator<Pair<Integer, String>>() {
            @Override
            public final int compare(Pair<Integer, String> o1, Pair<Integer, String> o2) {
                return CharCompareKt.compareValues(o1.getFirst(), o2.getFirst());
            }
        });
        Pair<Integer, String> pair2 = null;
        // The match is inclusive. With keys "1", "4" and "8", an interval of 2 picks tier 4, and
        // an interval of 8 picks tier 8.
        for (Pair<Integer, String> tier : sortedTiers) {
            if (tier.getFirst().intValue() >= fundingInterval) {
                pair2 = tier;
                break;
            }
        }
        // When every key is below fundingInterval, the tier comes from CollectionsKt.lastOrNull over the sorted
        // list. A null result there gives Double.MAX_VALUE.
        if (pair2 == null) {
            pair2 = CollectionsKt.lastOrNull(sortedTiers);
        }
        String str = pair2 != null ? pair2.getSecond() : null;
        return str != null ? NumberParser.parseDouble(str) : Double.MAX_VALUE;
    }
}
