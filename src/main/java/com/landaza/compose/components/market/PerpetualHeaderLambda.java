/*
 * Draws the perpetual section's header in a lazy list: the localized perpetual label followed by
 * the item count in parentheses, so a list of 4 items reads as the label and then (4).
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.landaza.data.beans.MarketItemViewData;

import functions.TriFunction;

import java.util.List;

import kotlin.Unit;

import resources.StringResources;

public final class PerpetualHeaderLambda implements TriFunction {
    public final List<MarketItemViewData> items;

    public PerpetualHeaderLambda(List<MarketItemViewData> items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope lazyItemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        // Skip when nothing changed and the composer is skipping
        if ((((Number) p3).intValue() & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            // The size is read at each composition, so a later change to this same list shows in
            // the next drawn header.
            String str = StringResources.stringResource(composer, com.landaza.common.R.string.delivery_perpetual) + " (" + this.items.size() + ")";
            MarketListViewKt.MarketTitleText(str, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
