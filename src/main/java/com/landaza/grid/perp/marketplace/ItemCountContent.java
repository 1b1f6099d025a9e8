/*
 * Renders the load-more row under the marketplace list as one lazy-list item. On each pass it
 * reads the loading flag from the captured State and the number of items in the captured Content.
 * It passes both to PerpGridMarketplaceLoadMore along with a callback that calls the view model's
 * loadMore. That callback is created when composer.y reports the view model or composer.w gives
 * the empty marker, and is then stored through composer.p.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import functions.TriFunction;

import app.futures.ui.PerpGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemCountContent implements TriFunction {
    public final State<Boolean> $loadingState;
    public final PerpGridState.Content<PerpGridMarketplaceCardSpec> $this_renderState;
    public final PerpGridMarketplaceViewModel $viewModel;

    public ItemCountContent(PerpGridState.Content<PerpGridMarketplaceCardSpec> content, PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, State<Boolean> loadingState) {
        this.$this_renderState = content;
        this.$viewModel = perpGridMarketplaceViewModel;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // This follows the same rule as the empty state: rendering is replaced by composer.D()
        // only with bit 16 set, bit 1 clear and composer.i() true.
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            boolean loading = this.$loadingState.getValue().booleanValue();
            // The count is the size of the captured Content's item list at render time; for
            // example, 20 loaded cards give 20.
            int size = this.$this_renderState.getItems().size();
            composer.L(1142092357);
            boolean invalid = composer.y(this.$viewModel);
            PerpGridMarketplaceViewModel perpGridMarketplaceViewModel = this.$viewModel;
            Object onLoadMore = composer.w();
            if (invalid || onLoadMore == Composer.Companion.getEmpty()) {
                onLoadMore = (Function0<Unit>) () -> {
                    perpGridMarketplaceViewModel.loadMore();
                    return Unit.INSTANCE;
                };
                composer.p(onLoadMore);
            }
            composer.F();
            PerpGridMarketplaceSectionKt.PerpGridMarketplaceLoadMore(loading, size, (Function0) onLoadMore, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
