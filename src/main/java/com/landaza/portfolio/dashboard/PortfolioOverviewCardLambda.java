/*
 * Holds the balance bean, item list, loading and hidden flags, four action callbacks and a
 * modifier, and calls BalanceOverview again with them when invoked with a Composer. No caller bits
 * are kept, so the changed word is rebuilt from the constant 1 on each call.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PortfolioOverviewCardLambda implements Function2 {
    public final PortFolioOverViewBalanceBean balance;
    /**
     * Raw List, passed to BalanceOverview as is; its element type is fixed by that function, not
     * here.
     */
    public final List items;
    public final boolean isLoading;
    public final boolean isHidden;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final androidx.compose.ui.j_2 modifier;

    public PortfolioOverviewCardLambda(PortFolioOverViewBalanceBean balance, List items, boolean isLoading, boolean isHidden, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, androidx.compose.ui.j_2 modifier, int i) {
        this.balance = balance;
        this.items = items;
        this.isLoading = isLoading;
        this.isHidden = isHidden;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = com.google.firebase.b_2.p(1);
        PortfolioDashboardKt.BalanceOverview(this.balance, this.items, this.isLoading, this.isHidden, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.modifier, (androidx.compose.runtime.k_2) composer, changed);
        return Unit.INSTANCE;
    }
}
