/*
 * Captures the arguments of PortfolioChartHeader and calls it again with the given Composer,
 * carrying the caller's flags into the changed word.
 */
package com.landaza.portfolio.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Restart entry for PortfolioChartHeader that keeps the caller's flags.
 */
public final class PortfolioChartSectionLambda implements Function2 {
    public final boolean loading;
    public final Integer selectedIndex;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onDetails;
    /**
     * The caller's changed bits. invoke ORs in bit 1 before passing them through p, so flags 6
     * becomes 7, and flags 7 stays 7.
     */
    public final int flags;

    public PortfolioChartSectionLambda(boolean loading, Integer selectedIndex, boolean enabled, Function1 onSelect, Function0 onRetry, Function0 onDetails, int flags) {
        this.loading = loading;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDetails = onDetails;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = com.google.firebase.b_2.p(this.flags | 1);
        PortfolioOverviewSections.PortfolioChartHeader(this.loading, this.selectedIndex, this.enabled, this.onSelect, this.onRetry, this.onDetails, composer, changed);
        return Unit.INSTANCE;
    }
}
