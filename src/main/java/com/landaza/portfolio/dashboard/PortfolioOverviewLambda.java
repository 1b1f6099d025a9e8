/*
 * Stores every argument of PortfolioOverview (chart data, balance, date range, loading flag,
 * selected index, three actions, two selection callbacks and a modifier) and calls it again with
 * the Composer given to invoke. The changed word is built from p(1) on each call, so no caller
 * flags carry into the call.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortfolioOverviewLambda implements Function2 {
    public final List chartData;
    public final PortFolioOverViewBalanceBean balance;
    public final DexLineChartDateEnum dateRange;
    public final boolean isLoading;
    /**
     * Boxed Integer, so null is an allowed selection value and is forwarded unchanged.
     */
    public final Integer selectedIndex;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function1 onSelect1;
    public final Function1 onSelect2;
    public final androidx.compose.ui.j_2 modifier;

    public PortfolioOverviewLambda(List chartData, PortFolioOverViewBalanceBean balance, DexLineChartDateEnum dateRange, boolean isLoading, Integer selectedIndex, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function1 onSelect1, Function1 onSelect2, androidx.compose.ui.j_2 modifier, int i) {
        this.chartData = chartData;
        this.balance = balance;
        this.dateRange = dateRange;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onSelect1 = onSelect1;
        this.onSelect2 = onSelect2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = com.google.firebase.b_2.p(1);
        // The arguments go out in constructor order, with the modifier last before the Composer.
        // The two Function1 callbacks share a type, so swapping them would still compile.
        PortfolioOverviewSections.PortfolioOverview(this.chartData, this.balance, this.dateRange, this.isLoading, this.selectedIndex, this.onAction1, this.onAction2, this.onAction3, this.onSelect1, this.onSelect2, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
