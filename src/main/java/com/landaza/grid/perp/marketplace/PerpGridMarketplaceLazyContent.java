/*
 * Fills a lazy list scope with the marketplace rows: a filter row first, then either one state row
 * when content is null, or one row per strategy card followed by an optional load-more row. The
 * state holders given to the constructor are passed unchanged into the row lambdas. hasMore is
 * read each time the scope is built, so the load-more row follows its current value.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.landaza.compose.components.market.MarketGridItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.futures.ui.PerpGridState;

public final class PerpGridMarketplaceLazyContent implements Function1 {

    /**
     * A null value selects the state row instead of the card rows.
     */
    public final PerpGridState.Content content;
    public final t3_2 selectedSort;
    public final t3_2 selectedSymbol;
    public final n1_2 activeSheet;
    public final PerpGridMarketplaceViewModel viewModel;
    public final n1_2 loadingState;
    /**
     * Used only by the state row, which is built only when content is null.
     */
    public final String emptyMessage;
    public final Function1 onItemClick;
    public final n1_2 selectedItem;
    /**
     * Read as a Boolean only when content is present. A null value would fail unboxing with a
     * NullPointerException.
     */
    public final t3_2 hasMore;
    public final t3_2 loadingMore;

    /**
     * Several parameters are n1_2 but are stored in t3_2 fields, which compiles only because n1_2
     * is assignable to t3_2.
     */
    public PerpGridMarketplaceLazyContent(PerpGridState.Content content, n1_2 selectedSort, n1_2 selectedSymbol,
            n1_2 activeSheet, PerpGridMarketplaceViewModel viewModel, n1_2 loadingState, String emptyMessage,
            Function1 onItemClick, n1_2 selectedItem, n1_2 hasMore, n1_2 loadingMore) {
        this.content = content;
        this.selectedSort = selectedSort;
        this.selectedSymbol = selectedSymbol;
        this.activeSheet = activeSheet;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.emptyMessage = emptyMessage;
        this.onItemClick = onItemClick;
        this.selectedItem = selectedItem;
        this.hasMore = hasMore;
        this.loadingMore = loadingMore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.f0_2 lazyListScope = (androidx.compose.foundation.lazy.f0_2) obj;
        MarketplaceContentLambda filters = new MarketplaceContentLambda(this.selectedSort, 0, this.selectedSymbol,
                this.activeSheet);
        // Added before the content check, so the filter row comes first whether or not there is
        // content. Its key is the fixed string marketplace_filters.
        lazyListScope.e("marketplace_filters", new ComposableLambdaImpl(-624732361, filters, true));
        PerpGridState.Content content = this.content;
        PerpGridMarketplaceViewModel perpGridMarketplaceViewModel = this.viewModel;
        if (content == null) {
            // The empty-state lambda gets the view model, the loading holder and emptyMessage,
            // none of which the card rows need.
            EmptyStateLambda emptyState = new EmptyStateLambda(perpGridMarketplaceViewModel, this.loadingState,
                    this.emptyMessage);
            androidx.compose.foundation.lazy.f0_2.c(lazyListScope, "marketplace_state",
                    new ComposableLambdaImpl(-1417747514, emptyState, true), 2);
        } else {
            List items = content.getItems();
            // Each card is keyed by its strategy id.
            kotlin.jvm.functions.Function2<Object, Object, Object> arityLambda =
                    (index, item) -> ((PerpGridMarketplaceCardSpec) item).getStrategyId();
            // Example: three cards give size 3. The key lambda ignores its index argument and
            // returns the card's strategy id, so each card row's key is the strategy id of the
            // item it shows.
            int size = items.size();
            ItemMapperFunction itemMapperFunction = new ItemMapperFunction(0, arityLambda, items);
            ListItemGetter listItemGetter = new ListItemGetter(items);
            // The card content reads items directly, so the list passed here must be the same one
            // whose size and keys were taken above.
            MarketGridItemContent itemContent = new MarketGridItemContent(items, perpGridMarketplaceViewModel,
                    this.onItemClick, this.selectedItem);
            lazyListScope.a(size, itemMapperFunction, listItemGetter,
                    new ComposableLambdaImpl(2039820996, itemContent, true));
            // Checked only on the content branch, so a load-more row never follows the state row.
            if ((Boolean) this.hasMore.getValue()) {
                ItemCountContent loadMore = new ItemCountContent(content, perpGridMarketplaceViewModel,
                        this.loadingMore);
                androidx.compose.foundation.lazy.f0_2.c(lazyListScope, "marketplace_load_more",
                        new ComposableLambdaImpl(-2067629462, loadMore, true), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
