/*
 * Builds the content of one page of a market pager. It chooses the sort data for the page index
 * and keeps a remembered int state holding a pending page index. It then wires effect lambdas that
 * connect that state with the shared page states and the pager, and shows either the favorites
 * screen or the items list. The cached values and lambdas are rebuilt only when their inputs
 * change.
 */
package com.landaza.market.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketSortData;
import com.landaza.market.activities.favorite.MarketFavoritesScreenKt;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.landaza.market.api.bean.MarketEntry;

import functions.ComposableLambda4;
import callback3.LoadCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketPagerItem implements ComposableLambda4 {
    public final List<MarketSortData> sortList;
    /**
     * Its value seeds pendingPageIndex when this page is the selected one outside Home.
     */
    public final MutableState<Integer> pageState;
    public final androidx.compose.foundation.pager.d_2 pagerState;
    public final MarketEntry entry;
    /**
     * Compared with each page's index to decide whether that page restores the stored value.
     */
    public final MutableState<Integer> selectedPageState;
    public final MarketFavoritesViewModel favoritesViewModel;
    public final LoadCallback marketData;
    public final Function1<MarketItemViewData, Unit> onItemClick;
    public final Integer initialIndex;
    public final MarketListViewModel listViewModel;

    public MarketPagerItem(List<MarketSortData> sortList,
                    MutableState<Integer> pageState,
                    androidx.compose.foundation.pager.d_2 pagerState,
                    MarketEntry entry,
                    MutableState<Integer> selectedPageState,
                    MarketFavoritesViewModel favoritesViewModel,
                    LoadCallback marketData,
                    Function1<MarketItemViewData, Unit> onItemClick,
                    Integer initialIndex,
                    MarketListViewModel listViewModel) {
        this.sortList = sortList;
        this.pageState = pageState;
        this.pagerState = pagerState;
        this.entry = entry;
        this.selectedPageState = selectedPageState;
        this.favoritesViewModel = favoritesViewModel;
        this.marketData = marketData;
        this.onItemClick = onItemClick;
        this.initialIndex = initialIndex;
        this.listViewModel = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is ignored, and the second is this page's index.
        final int pageIndex = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int composerFlags = ((Number) obj4).intValue();
        // Throws IndexOutOfBoundsException if the pager has more pages than sortList has entries.
        MarketSortData sortData = sortList.get(pageIndex);
        composer.L(917638545);
        Object searchStateRef = composer.w();
        MarketEntry currentEntry = entry;

        // The pending index is created only when nothing is cached yet, so later changes to
        // pageState do not reset it.
        if (searchStateRef == Composer.Companion.getEmpty()) {
            MutableState<Integer> initialPageState = pageState;
            MutableState<Integer> fallbackPageState = selectedPageState;
            // Restore the stored page only outside Home and only for the selected page.
            boolean subscribeOnActivity = currentEntry != MarketEntry.Home && (pageIndex == fallbackPageState.getValue());
            Object newState;
            if (subscribeOnActivity) {
                newState = androidx.compose.runtime.p_2.e((int) initialPageState.getValue());
            } else {
                newState = androidx.compose.runtime.p_2.e(0);
            }
            searchStateRef = newState;
            composer.p(searchStateRef);
        }
        MutableIntState pendingPageIndex = (MutableIntState) searchStateRef;
        composer.F();
        composer.L(917649149);
        boolean sortChanged = composer.K(pageState) | composer.K(pagerState);
        // For b = composerFlags & 0x70: b of 0x20 is true at once, 0x10 or 0x30 is false, and any
        // other b is decided by composer.d(pageIndex).
        boolean paramsChanged = (((composerFlags & 0x70) ^ 0x30) > 32 && composer.d(pageIndex)) || (composerFlags & 0x30) == 32;
        boolean shouldUpdate = sortChanged | paramsChanged | composer.K(currentEntry);
        Object callbacks3 = composer.w();
        // The lambda is rebuilt when any input above changed or nothing is cached; otherwise the
        // stored instance is reused.
        if (shouldUpdate || callbacks3 == Composer.Companion.getEmpty()) {
            callbacks3 = new AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$1$1(pendingPageIndex, pageState, pagerState, pageIndex, entry, null);
            composer.p(callbacks3);
        }
        Function2 function2 = (Function2) callbacks3;
        composer.F();
        androidx.compose.runtime.r0_2.d(composer, pendingPageIndex, function2);
        Integer num = selectedPageState.getValue();
        composer.L(917662076);
        // Unlike the first lambda, this one depends on selectedPageState but not on pagerState.
        boolean shouldUpdate2 = composer.K(pageState) | composer.K(currentEntry) |
                ((((composerFlags & 0x70) ^ 0x30) > 32 && composer.d(pageIndex)) || (composerFlags & 0x30) == 32)
                | composer.K(selectedPageState);
        Object obj5 = composer.w();
        if (shouldUpdate2 || obj5 == Composer.Companion.getEmpty()) {
            obj5 = new AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$2$1(pageState, entry, pendingPageIndex, pageIndex, selectedPageState, null);
            composer.p(obj5);
        }
        Function2 function22 = (Function2) obj5;
        composer.F();
        androidx.compose.runtime.r0_2.f(pageState, num, function22, composer);
        // The Favorite sort tab shows the favorites screen, and every other sort tab shows the
        // items list; both receive the same pendingPageIndex.
        if (sortData == MarketSortData.Favorite) {
            composer.L(-1616866716);
            MarketFavoritesScreenKt.MarketFavoritesScreen(favoritesViewModel, entry, marketData, onItemClick, initialIndex, (androidx.compose.runtime.l1_2) pendingPageIndex, (androidx.compose.runtime.k_2) composer, 196608, 0);
            composer.F();
        } else {
            composer.L(-1616497165);
            composer.L(917687059);
            Object stateRef2 = composer.w();
            if (stateRef2 == Composer.Companion.getEmpty()) {
                // Starts true only if pagerState.l() equals this page index, for example l() of 2
                // on page 2. It is created once, and the lambda built below receives it for later
                // changes.
                stateRef2 = androidx.compose.runtime.i_2.h(pagerState.l() == pageIndex);
                composer.p(stateRef2);
            }
            MutableState stateRef3 = (MutableState) stateRef2;
            composer.F();
            Integer currentPage = pagerState.l();
            composer.L(917690909);
            // Rebuilt when pagerState or the page-index flag test above reports a change.
            boolean z = composer.K(pagerState) | ((((composerFlags & 0x70) ^ 0x30) > 32 && composer.d(pageIndex)) || (composerFlags & 0x30) == 32);
            Object obj6 = composer.w();
            if (z || obj6 == Composer.Companion.getEmpty()) {
                obj6 = new AsterHomeMarketFragmentKt$AsterHomeMarketScreen$3$1$6$3$1(stateRef3, pagerState, pageIndex, null);
                composer.p(obj6);
            }
            Function2 function23 = (Function2) obj6;
            composer.F();
            androidx.compose.runtime.r0_2.d(composer, currentPage, function23);
            MarketItemsFragmentKt.MarketItemsScreen(listViewModel, stateRef3, sortData, pendingPageIndex, onItemClick, marketData, initialIndex, composer, 3120, 0);
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
