/*
 * Chooses between an empty-state view and a list of market search results. When items and
 * favoriteItems are both empty it emits EmptyStateView.EmptyState. Otherwise it gets a
 * LazyListState and passes r0_2.d an effect that carries onAtEndChange and that state, keyed on
 * the state's scroll-in-progress flag. It then hands f_2.a the state and a MarketListContent built
 * from the three lists and the three item callbacks. Each of the two objects is rebuilt only when
 * its compared inputs differ or w() yields the value in empty.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;

import com.landaza.compose.components.common.EmptyStateView;
import com.landaza.data.beans.MarketItemViewData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketSearchListContent implements Function2 {
    public final List<com.landaza.data.beans.MarketItemViewData> items;
    public final List<com.landaza.data.beans.MarketItemViewData> favoriteItems;
    public final Function1<Boolean, Unit> onAtEndChange;
    public final Function2<Integer, com.landaza.data.beans.MarketItemViewData, Unit> onItemClick;
    public final Function2<Integer, com.landaza.data.beans.MarketItemViewData, Unit> onItemLongClick;
    public final Function1<com.landaza.data.beans.MarketItemViewData, Unit> onItemSelect;
    public final List<com.landaza.data.beans.MarketItemViewData> pinnedItems;

    public MarketSearchListContent(List items, List favoriteItems, Function1 onAtEndChange, Function2 onItemClick, Function2 onItemLongClick, Function1 onItemSelect, List pinnedItems) {
        this.items = items;
        this.favoriteItems = favoriteItems;
        this.onAtEndChange = onAtEndChange;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemSelect = onItemSelect;
        this.pinnedItems = pinnedItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;

        // When the low two bits of the second argument equal 2 and i() returns true, only D()
        // runs. For example, 6 & 3 = 2 qualifies and 3 & 3 = 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            Collection items = this.items;
            boolean noItems = items.isEmpty();
            Collection favoriteItems = this.favoriteItems;
            // pinnedItems is not tested here, so a search with only pinned entries still shows the
            // empty state.
            if (noItems && favoriteItems.isEmpty()) {
                composer.L(876831715);
                EmptyStateView.EmptyState(SizeKt.c, null, composer, 6, 2);
                composer.F();
            } else {
                composer.L(874239216);
                LazyListState listState = androidx.compose.foundation.lazy.m0_2.a(composer);
                Boolean effectKey = listState.isScrollInProgress();
                composer.L(1136580893);
                Function1<Boolean, Unit> onAtEndChange = this.onAtEndChange;
                // Both terms use |, so both checks always run. A new effect object is made only
                // when one of them is true or w() gives the value in empty.
                boolean changedEffect = composer.K(onAtEndChange) | composer.K(listState);
                Object rememberedValue = composer.w();
                Object empty = androidx.compose.runtime.k_2.a_2.a;
                if (changedEffect || rememberedValue == empty) {
                    rememberedValue = new MarketListViewKt$MarketSearchListView$7$1$1(onAtEndChange, listState, null);
                    composer.p(rememberedValue);
                }
                Function2 effect = (Function2) rememberedValue;
                composer.F();
                // Rerun the effect whenever the key read from the list state changes
                androidx.compose.runtime.r0_2.d(composer, effectKey, effect);
                composer.L(1136587352);
                // The lists are tested with y and the callbacks with K. A difference in any of the
                // six rebuilds MarketListContent; otherwise the instance from w() is reused.
                boolean changedContent = composer.y(items) | composer.K(onItemClick) | composer.K(onItemLongClick)
                        | composer.K(onItemSelect) | composer.y(favoriteItems) | composer.y(pinnedItems);
                Object rememberedContent = composer.w();
                if (changedContent || rememberedContent == empty) {
                    MarketListContent listContent = new MarketListContent(this.items, this.favoriteItems, pinnedItems, onItemClick, onItemLongClick, onItemSelect);
                    composer.p(listContent);
                    rememberedContent = listContent;
                }
                Function1 content = (Function1) rememberedContent;
                composer.F();
                androidx.compose.foundation.lazy.f_2.a(null, listState, null, false, null, null, null, false, null,
                        content, composer, 0, 509);
                composer.F();
            }
        }
        return Unit.INSTANCE;
    }
}
