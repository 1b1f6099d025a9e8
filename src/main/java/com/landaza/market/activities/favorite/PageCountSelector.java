/*
 * Supplies the pager's page count: 1 when built with true, 3 otherwise; MarketFavoritesScreen
 * passes whether the entry is a detail screen.
 */
package com.landaza.market.activities.favorite;

import kotlin.jvm.functions.Function0;

public final class PageCountSelector implements Function0<Integer> {
    public final boolean isFutures;

    public PageCountSelector(boolean isFutures) {
        this.isFutures = isFutures;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        return Integer.valueOf(this.isFutures ? 1 : 3);
    }
}
