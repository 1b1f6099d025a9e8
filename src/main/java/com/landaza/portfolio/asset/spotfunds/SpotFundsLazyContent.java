/*
 * Builds the spot funds screen as a lazy list. invoke receives the list scope and adds items in a
 * fixed order: the chart, an optional toggle row, the header buttons, the tab header, the section
 * row, then either one placeholder or one item per position, and finally three trailing items.
 * Most items are small lambda objects built from the stored callbacks and state holders and
 * wrapped in ComposableLambdaImpl, so they read their state when they run rather than when the
 * list is built. The only state read here is the positions list, used to choose between the
 * placeholder and the position items and to count them.
 */
package com.landaza.portfolio.asset.spotfunds;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.z1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.t3_2;

import com.landaza.dexasset.deposit.ListItemAccessor;
import com.landaza.notification.ItemLookupFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotFundsLazyContent implements Function1 {
    /**
     * When this is false the toggle row is left out, and no other item depends on it.
     */
    public final boolean showSection;
    public final Function0 onRefresh;
    public final Function1 onDateSelected;
    /**
     * This same callback becomes the tip-selection callback of the chart, toggle and section
     * items.
     */
    public final Function1 onHideBalanceChanged;
    public final Context context;
    public final t3_2 chartDataState;
    public final t3_2 totalValueState;
    public final t3_2 hideBalanceState;
    public final t3_2 selectedDateState;
    public final String title;
    /**
     * The toggle row receives this as its toggle callback.
     */
    public final Function1 onTipsAction;
    /**
     * The toggle row reads this as its own flag, while hideBalanceState goes to the chart and
     * position items.
     */
    public final t3_2 showBalanceState;
    public final boolean showHeader;
    public final Function0 onHeaderClick;
    public final Function0 onWithdrawClick;
    public final Function0 onHistoryClick;
    public final Function0 onTabHeaderClick;
    public final Function1 onSectionToggle;
    public final t3_2 sectionExpandedState;
    /**
     * Its value is cast to List without a check and then isEmpty is called on it, so a null value
     * throws.
     */
    public final t3_2 positionsState;
    public final Function1 onPositionClick;
    /**
     * Each position item reads this as a Map keyed by asset id.
     */
    public final t3_2 assetDetailsState;

    /**
     * Parameters are grouped by type: Context, nine state holders, title, five Function0s, five
     * Function1s and two booleans. This differs from the field order, so callers must follow this
     * list.
     */
    public SpotFundsLazyContent(Context context, t3_2 chartDataState, t3_2 totalValueState, t3_2 hideBalanceState, t3_2 selectedDateState, t3_2 showBalanceState, t3_2 sectionExpandedState, t3_2 positionsState, t3_2 assetDetailsState, String title, Function0 onRefresh, Function0 onHeaderClick, Function0 onWithdrawClick, Function0 onHistoryClick, Function0 onTabHeaderClick, Function1 onDateSelected, Function1 onHideBalanceChanged, Function1 onTipsAction, Function1 onSectionToggle, Function1 onPositionClick, boolean showSection, boolean showHeader) {
        this.showSection = showSection;
        this.onRefresh = onRefresh;
        this.onDateSelected = onDateSelected;
        this.onHideBalanceChanged = onHideBalanceChanged;
        this.context = context;
        this.chartDataState = chartDataState;
        this.totalValueState = totalValueState;
        this.hideBalanceState = hideBalanceState;
        this.selectedDateState = selectedDateState;
        this.title = title;
        this.onTipsAction = onTipsAction;
        this.showBalanceState = showBalanceState;
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.onWithdrawClick = onWithdrawClick;
        this.onHistoryClick = onHistoryClick;
        this.onTabHeaderClick = onTabHeaderClick;
        this.onSectionToggle = onSectionToggle;
        this.sectionExpandedState = sectionExpandedState;
        this.positionsState = positionsState;
        this.onPositionClick = onPositionClick;
        this.assetDetailsState = assetDetailsState;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        androidx.compose.foundation.lazy.f0_2 lazyListScope2 = (androidx.compose.foundation.lazy.f0_2) lazyListScope;
        // The chart item is added unconditionally and always comes first.
        SpotFundsChartItem chartItem = new SpotFundsChartItem(this.onRefresh, this.onDateSelected, this.onHideBalanceChanged, this.context, this.chartDataState, this.totalValueState, this.hideBalanceState, this.selectedDateState);
        LazyListScope.c(lazyListScope2, null, new ComposableLambdaImpl(-1260775202, chartItem, true), 3);
        if (this.showSection) {
            SpotFundsToggleItem toggleItem = new SpotFundsToggleItem(this.title, this.onTipsAction, this.onHideBalanceChanged, this.showBalanceState);
            LazyListScope.c(lazyListScope2, null, new ComposableLambdaImpl(146663395, toggleItem, true), 3);
        }
        SpotFundsHeaderItem headerItem = new SpotFundsHeaderItem(this.showHeader, this.onHeaderClick, this.onWithdrawClick, this.onHistoryClick);
        LazyListScope.c(lazyListScope2, null, new ComposableLambdaImpl(-1689632377, headerItem, true), 3);
        SpotFundsTabHeaderItem tabHeaderItem = new SpotFundsTabHeaderItem(this.onTabHeaderClick);
        // The tab header goes through lazyListScope2.e with a fixed string. Its lambda takes four
        // arguments, unlike the three-argument items around it.
        lazyListScope2.e("spot_assets_tab_header", new ComposableLambdaImpl(-1951866286, tabHeaderItem, true));
        SpotFundsSectionItem sectionItem = new SpotFundsSectionItem(this.onSectionToggle, this.onHideBalanceChanged, this.sectionExpandedState);
        LazyListScope.c(lazyListScope2, null, new ComposableLambdaImpl(-1836561242, sectionItem, true), 3);
        // An empty list replaces every position item with the single lazyItemOneLambda item.
        if (((List)this.positionsState.getValue()).isEmpty()) {
            LazyListScope.c(lazyListScope2, null, SpotFundsComposables.lazyItemOneLambda, 3);
        } else {
            List positions = (List)this.positionsState.getValue();
            // ListItemAccessor, ItemLookupFunction and SpotFundsPositionItems all get the same
            // positions object, and its size is taken once here as the item count.
            z1_2 keyFactory = new z1_2(23);
            int size = positions.size();
            ListItemAccessor keyAccessor = new ListItemAccessor(keyFactory, positions);
            ItemLookupFunction itemLookupFunction = new ItemLookupFunction(positions);
            SpotFundsPositionItems positionItems = new SpotFundsPositionItems(positions, this.onPositionClick, this.assetDetailsState, this.hideBalanceState);
            // SpotFundsPositionItems fetches each row with positions.get on the int index it
            // receives, so that index must stay below this size. For example, with 3 positions
            // only indices 0 to 2 are valid.
            lazyListScope2.a(size, keyAccessor, itemLookupFunction, new ComposableLambdaImpl(802480018, positionItems, true));
        }
        // These trailing items come after the position part whether or not the list was empty.
        LazyListScope.c(lazyListScope2, null, SpotFundsComposables.lazyItemTwoLambda, 3);
        LazyListScope.c(lazyListScope2, null, SpotFundsComposables.spacerLambda, 3);
        return Unit.INSTANCE;
    }
}
