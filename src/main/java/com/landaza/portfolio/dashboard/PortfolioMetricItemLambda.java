/*
 * Captures the arguments of BalanceRow, including a long color, and calls it again with the
 * supplied Composer.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for PortfolioDashboardKt.BalanceRow that keeps two separate int words.
 */
public final class PortfolioMetricItemLambda implements Function2 {
    public final String title;
    public final String value;
    public final String subtitle;
    public final Function0 onClick;
    public final long color;
    public final int changed;
    public final int flags;

    public PortfolioMetricItemLambda(String title, String value, String subtitle, Function0 onClick, long color, int changed, int flags) {
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets bit 1 ORed in before going through p; flags is passed unchanged as the
        // final argument. For example, changed 4 and flags 2 become p(5) and 2.
        int updated = com.google.firebase.b_2.p(this.changed | 1);
        PortfolioDashboardKt.BalanceRow(this.title, this.value, this.subtitle, this.onClick, this.color, (androidx.compose.runtime.k_2) composer, updated, this.flags);
        return Unit.INSTANCE;
    }
}
