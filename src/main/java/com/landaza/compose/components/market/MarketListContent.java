/*
 * Fills a lazy list with three market sections in a fixed order: perpetual items, spot items, then
 * the extra items, followed by a bottom spacer. Each section gets a titled header only when its
 * list has entries, while its item block is always added, with a count of zero for an empty list.
 * Perpetual and extra rows are drawn by MarketListItemContent and spot rows by
 * MarketGridItemContent, and every row gets the same click, long-click and section-action
 * handlers.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketListContent implements Function1 {
    public final List perpetualItems;
    public final List spotItems;
    public final List extraItems;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function1 onSectionAction;

    public MarketListContent(List perpetualItems, List spotItems, List extraItems, Function2 onItemClick, Function2 onItemLongClick, Function1 onSectionAction) {
        this.perpetualItems = perpetualItems;
        this.spotItems = spotItems;
        this.extraItems = extraItems;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSectionAction = onSectionAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // All headers and item blocks below are added to this scope in call order, which is the
        // order they appear in the list.
        androidx.compose.foundation.lazy.f0_2 lazyListScope = (androidx.compose.foundation.lazy.f0_2) p1;
        List perpetual = this.perpetualItems;
        // With three perpetual items the header reads the perpetual label followed by (3); with
        // none, no header is added but the zero-sized item block still is.
        if (!perpetual.isEmpty()) {
            PerpetualHeaderLambda perpetualHeader = new PerpetualHeaderLambda(perpetual);
            ComposableLambdaImpl perpetualHeaderLambda = new ComposableLambdaImpl(1654768344, perpetualHeader, true);
            LazyListScope.c(lazyListScope, null, perpetualHeaderLambda, 3);
        }
        int perpetualSize = perpetual.size();
        // Getter and row content are built over the same list, and the block size is that list's
        // size, so every position stays within it.
        ListItemGetter listItemGetter = new ListItemGetter(perpetual, 0);
        final Function2 onItemClick = this.onItemClick;
        final Function2 onItemLongClick = this.onItemLongClick;
        final Function1 onSectionAction = this.onSectionAction;
        MarketListItemContent marketListItemContent = new MarketListItemContent(perpetual, onItemClick, onItemLongClick, onSectionAction, 0);
        ComposableLambdaImpl perpetualItemLambda = new ComposableLambdaImpl(2039820996, marketListItemContent, true);
        lazyListScope.a(perpetualSize, null, listItemGetter, perpetualItemLambda);
        List spot = this.spotItems;
        if (!spot.isEmpty()) {
            SpotHeaderLambda spotHeader = new SpotHeaderLambda(spot);
            ComposableLambdaImpl spotHeaderLambda = new ComposableLambdaImpl(-1986336127, spotHeader, true);
            LazyListScope.c(lazyListScope, null, spotHeaderLambda, 3);
        }
        int spotSize = spot.size();
        // Spot rows use MarketFunctionAdapter where the other sections use ListItemGetter, and the
        // grid content instead of the list content.
        final MarketFunctionAdapter marketFunctionAdapter = new MarketFunctionAdapter(spot, 0);
        MarketGridItemContent marketGridItemContent = new MarketGridItemContent(spot, onItemClick, onItemLongClick, onSectionAction);
        ComposableLambdaImpl spotItemLambda = new ComposableLambdaImpl(2039820996, marketGridItemContent, true);
        lazyListScope.a(spotSize, null, marketFunctionAdapter, spotItemLambda);
        List extra = this.extraItems;
        if (!extra.isEmpty()) {
            ComposableLambdaImpl extraHeaderLambda = new ComposableLambdaImpl(-933299360,
                    new androidx.compose.foundation.text.contextmenu.internal.ShieldHeaderLambda(extra, 1), true);
            LazyListScope.c(lazyListScope, null, extraHeaderLambda, 3);
        }
        int extraSize = extra.size();
        final ListItemGetter extraItemTypeGetter = new ListItemGetter(extra, 1);
        // The extra rows are market rows as well: the same item content as the perpetual section's.
        MarketListItemContent extraItemContent = new MarketListItemContent(extra, onItemClick, onItemLongClick, onSectionAction, 0);
        ComposableLambdaImpl extraItemLambda = new ComposableLambdaImpl(2039820996, extraItemContent, true);
        lazyListScope.a(extraSize, null, extraItemTypeGetter, extraItemLambda);
        // The spacer is added after every section, even when all three lists are empty.
        LazyListScope.c(lazyListScope, null, PullRefreshLambdas.bottomSpacer, 3);
        return Unit.INSTANCE;
    }
}
