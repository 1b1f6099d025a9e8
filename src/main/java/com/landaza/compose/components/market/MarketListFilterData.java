/*
 * Holds the market list's sort and edit state as an immutable value: one MarketListFilterSort per
 * column (symbol, volume, price, price change), whether the edit icon shows, and a click counter.
 * Changes are made by building new instances through copy$default, and equality compares all six
 * fields. FilterDataPanel reads the four sorts and showEdit to draw its headers. Two shared
 * instances are created lazily, and the empty one is handed out through Defaults.
 */
package com.landaza.compose.components.market;

import androidx.compose.animation.y0_2;
import androidx.compose.foundation.lazy.l0_2;

import factories.FactoryLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MarketListFilterData {
    /**
     * Each Lazy runs its factory on the first getValue call and returns that same instance
     * afterwards.
     */
    public static final Lazy<MarketListFilterData> lazyDefault = LazyKt.lazy((kotlin.jvm.functions.Function0) new FactoryLambda(1));
    public static final Lazy<MarketListFilterData> lazyEmpty = LazyKt.lazy((kotlin.jvm.functions.Function0) new l0_2(5));
    public final MarketListFilterSort symbolSort;
    public final MarketListFilterSort volumeSort;
    public final MarketListFilterSort priceSort;
    public final MarketListFilterSort priceChangeSort;
    public final boolean showEdit;
    public final int clickCount;

    public MarketListFilterData() {
        // Mask 63 sets bits 1 through 32, so all four sorts become Default, showEdit becomes false
        // and clickCount becomes 0.
        this(null, null, null, null, false, 63, 0);
    }

    public MarketListFilterData(MarketListFilterSort symbolSort, MarketListFilterSort volumeSort, MarketListFilterSort priceSort, MarketListFilterSort priceChangeSort, boolean showEdit, int clickCount) {
        this.symbolSort = symbolSort;
        this.volumeSort = volumeSort;
        this.priceSort = priceSort;
        this.priceChangeSort = priceChangeSort;
        this.showEdit = showEdit;
        this.clickCount = clickCount;
    }

    /**
     * Bits 1, 2, 4 and 8 replace the matching sort with Default, and bit 16 forces showEdit to
     * false. clickCount is 0 whatever the mask, and marker is not read.
     */
    public MarketListFilterData(MarketListFilterSort symbolSort, MarketListFilterSort volumeSort, MarketListFilterSort priceSort, MarketListFilterSort priceChangeSort, boolean showEdit, int mask, int marker) {
        this((mask & 1) != 0 ? MarketListFilterSort.Default : symbolSort, (mask & 2) != 0 ? MarketListFilterSort.Default : volumeSort, (mask & 4) != 0 ? MarketListFilterSort.Default : priceSort, (mask & 8) != 0 ? MarketListFilterSort.Default : priceChangeSort, (mask & 16) != 0 ? false : showEdit, 0);
    }

    /**
     * A set bit keeps the source's value instead of the argument: bits 1, 2, 4 and 8 cover the
     * four sorts and bit 32 covers clickCount. For example, mask 62 with symbolSort Ascending
     * yields a copy that differs from the source only in symbolSort.
     */
    public static MarketListFilterData copy$default(MarketListFilterData marketListFilterData, MarketListFilterSort symbolSort, MarketListFilterSort volumeSort, MarketListFilterSort priceSort, MarketListFilterSort priceChangeSort, int clickCount, int mask) {
        if ((mask & 1) != 0) {
            symbolSort = marketListFilterData.symbolSort;
        }
        MarketListFilterSort symbolSort_ = symbolSort;
        if ((mask & 2) != 0) {
            volumeSort = marketListFilterData.volumeSort;
        }
        MarketListFilterSort volumeSort_ = volumeSort;
        if ((mask & 4) != 0) {
            priceSort = marketListFilterData.priceSort;
        }
        MarketListFilterSort priceSort_ = priceSort;
        if ((mask & 8) != 0) {
            priceChangeSort = marketListFilterData.priceChangeSort;
        }
        MarketListFilterSort priceChangeSort_ = priceChangeSort;
        // showEdit always comes from the source; no argument can change it here.
        boolean showEdit = marketListFilterData.showEdit;
        if ((mask & 32) != 0) {
            clickCount = marketListFilterData.clickCount;
        }
        return new MarketListFilterData(symbolSort_, volumeSort_, priceSort_, priceChangeSort_, showEdit, clickCount);
    }

    public final String toString() {
        return "MarketListFilterData(symbolSort=" + this.symbolSort + ", volumeSort=" + this.volumeSort + ", priceSort=" + this.priceSort + ", priceChangeSort=" + this.priceChangeSort + ", showEdit=" + this.showEdit + ", clickCount=" + this.clickCount + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketListFilterData)) {
            return false;
        }
        MarketListFilterData marketListFilterData = (MarketListFilterData) obj;
        if (this.symbolSort != marketListFilterData.symbolSort || this.volumeSort != marketListFilterData.volumeSort || this.priceSort != marketListFilterData.priceSort || this.priceChangeSort != marketListFilterData.priceChangeSort || this.showEdit != marketListFilterData.showEdit || this.clickCount != marketListFilterData.clickCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each sort is dereferenced, so all four must be non-null; a null sort passed to the
        // six-argument constructor makes this throw NullPointerException.
        return Integer.hashCode(this.clickCount) + y0_2.a((this.priceChangeSort.hashCode() + ((this.priceSort.hashCode() + ((this.volumeSort.hashCode() + (this.symbolSort.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.showEdit);
    }

    public static final class Defaults {
        public static MarketListFilterData getEmpty() {
            return MarketListFilterData.lazyEmpty.getValue();
        }
    }
}
