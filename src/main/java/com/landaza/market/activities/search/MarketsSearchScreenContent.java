/*
 * Deferred call into MarketsSearchScreenKt.MarketsSearchScreen. The screen's state, query,
 * callbacks, modifier and futures flag are captured when the object is built, and invoke replays
 * them with the composer it is given. This lets the same screen call be repeated later with
 * identical arguments, and with the changed and default bit masks the caller supplied.
 */
package com.landaza.market.activities.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.market.api.bean.MarketEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketsSearchScreenContent implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final int $$default;
    public final String $query;
    public final MarketEntry $state;
    public final j_2 $modifier;
    public final boolean $showFuturesSections;
    public final Function1 $onClearHistory;
    public final Function0 $onRetry;
    public final Function1 $onItemClick;
    public final Function1 $onQueryChange;
    public final Function1 $onSearchSubmit;

    public MarketsSearchScreenContent(MarketEntry state, String query, Function1 onQueryChange, Function1 onSearchSubmit, Function1 onItemClick, Function1 onClearHistory, Function0 onRetry, j_2 modifier, boolean showFuturesSections, int changedParam, int defaultParam) {
        this.$state = state;
        this.$query = query;
        this.$onQueryChange = onQueryChange;
        this.$onSearchSubmit = onSearchSubmit;
        this.$onItemClick = onItemClick;
        this.$onClearHistory = onClearHistory;
        this.$onRetry = onRetry;
        this.$modifier = modifier;
        this.$showFuturesSections = showFuturesSections;
        // The two masks are passed back unchanged apart from the adjustment in invoke, so their
        // bit layout must match what MarketsSearchScreen expects.
        this.$$changed = changedParam;
        this.$$default = defaultParam;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The stored changed bits are OR-ed with 1 before com.google.firebase.b_2.p is applied;
        // the num argument from the caller is ignored.
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        MarketsSearchScreenKt.MarketsSearchScreen(this.$state, this.$query, this.$onQueryChange, this.$onSearchSubmit, this.$onItemClick, this.$onClearHistory, this.$onRetry, this.$modifier, this.$showFuturesSections, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
