/*
 * Composable content lambda that carries six state flows, a title, two display flags and eight
 * callbacks for the balance overview. When Compose invokes it with a composer and change flags, it
 * passes all of them, unchanged, to PortfolioSectionsKt.BalanceOverview. Nothing is read or
 * transformed here, so the object only moves references from its constructor to that call.
 */
package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class FundsAssetScreen implements Function2 {
    public final StateFlow balanceFlow;
    public final StateFlow positionFlow;
    public final StateFlow marginFlow;
    public final StateFlow spotFlow;
    public final StateFlow rateFlow;
    public final StateFlow loadingFlow;
    public final String title;
    public final boolean showZeroBalances;
    public final boolean hideSmallBalances;
    public final Function0 onDeposit;
    public final Function0 onWithdraw;
    public final Function0 onTransfer;
    public final Function0 onRefresh;
    public final Function0 onHelp;
    public final Function1 onSelectAsset;
    public final Function1 onSearch;
    public final Function1 onSort;

    /**
     * The flows are stored by position: balance, position, margin, spot, rate, then loading. All
     * six share one type, so a caller that swaps two of them still compiles but feeds the wrong
     * data into the overview.
     */
    public FundsAssetScreen(StateFlow stateFlow, StateFlow stateFlow2, StateFlow stateFlow3, StateFlow stateFlow4, StateFlow stateFlow5, StateFlow stateFlow6, String title, boolean showZeroBalances, boolean hideSmallBalances, Function0 onDeposit, Function0 onWithdraw, Function0 onTransfer, Function0 onRefresh, Function0 onHelp, Function1 onSelectAsset, Function1 onSearch, Function1 onSort, int i) {
        this.balanceFlow = stateFlow;
        this.positionFlow = stateFlow2;
        this.marginFlow = stateFlow3;
        this.spotFlow = stateFlow4;
        this.rateFlow = stateFlow5;
        this.loadingFlow = stateFlow6;
        this.title = title;
        this.showZeroBalances = showZeroBalances;
        this.hideSmallBalances = hideSmallBalances;
        this.onDeposit = onDeposit;
        this.onWithdraw = onWithdraw;
        this.onTransfer = onTransfer;
        this.onRefresh = onRefresh;
        this.onHelp = onHelp;
        this.onSelectAsset = onSelectAsset;
        this.onSearch = onSearch;
        this.onSort = onSort;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PortfolioSectionsKt.BalanceOverview(this.balanceFlow, this.positionFlow, this.marginFlow, this.spotFlow, this.rateFlow, this.loadingFlow, this.title, this.showZeroBalances, this.hideSmallBalances, this.onDeposit, this.onWithdraw, this.onTransfer, this.onRefresh, this.onHelp, this.onSelectAsset, this.onSearch, this.onSort, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
