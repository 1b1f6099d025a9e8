/*
 * Captures the rows, the total, a visibility flag, the date range and four callbacks, and when
 * invoked with a Composer forwards them in that order to SpotFundsActions.showPortfolioSummary.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.DexLineChartDateEnum;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotFundsListLambda implements Function2 {
    /**
     * A raw List; no element type is checked here, so its contents are whatever the constructor's
     * caller supplied.
     */
    public final List rows;
    public final BigDecimal total;
    public final boolean visible;
    public final DexLineChartDateEnum dateEnum;
    public final Function0 onDateClick;
    public final Function1 onRangeChange;
    public final Function1 onFilterChange;
    public final Function0 onListRefresh;

    public SpotFundsListLambda(List rows, BigDecimal bigDecimal, boolean visible, DexLineChartDateEnum dexLineChartDateEnum, Function0 onDateClick, Function1 onRangeChange, Function1 onFilterChange, Function0 onListRefresh, int i) {
        this.rows = rows;
        this.total = bigDecimal;
        this.visible = visible;
        this.dateEnum = dexLineChartDateEnum;
        this.onDateClick = onDateClick;
        this.onRangeChange = onRangeChange;
        this.onFilterChange = onFilterChange;
        this.onListRefresh = onListRefresh;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // As in the other captured-value lambdas, the flags come from com.google.firebase.b_2.p(1)
        // on each call, not from o1, so showPortfolioSummary is called on every invocation with no
        // skip test here.
        int changed = com.google.firebase.b_2.p(1);
        SpotFundsActions.showPortfolioSummary(rows, total, this.visible, dateEnum, onDateClick, onRangeChange, onFilterChange, onListRefresh, composer, changed);
        return Unit.INSTANCE;
    }
}
