/*
 * Composable content lambda that captures an asset list, an overview balance bean, a currency, a
 * hide flag, a chart date range and four callbacks. On each invocation it passes them, with the
 * composer, to PortfolioSectionsKt.PnlChartPanel. Arguments keep constructor order, so swapping
 * onRefresh with onHelp, or onChartDate with onSelectAsset, still compiles but wires the wrong
 * actions.
 */
package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FundsOverviewSection implements Function2 {
    public final List assets;
    public final PortFolioOverViewBalanceBean overview;
    public final String currency;
    public final boolean hideBalance;
    public final DexLineChartDateEnum dateRange;
    public final Function0 onRefresh;
    public final Function1 onChartDate;
    public final Function1 onSelectAsset;
    public final Function0 onHelp;
    public final int changedFlags;

    public FundsOverviewSection(List assets, PortFolioOverViewBalanceBean portFolioOverViewBalanceBean, String currency, boolean hideBalance, DexLineChartDateEnum dexLineChartDateEnum, Function0 onRefresh, Function1 onChartDate, Function1 onSelectAsset, Function0 onHelp, int changedFlags) {
        this.assets = assets;
        this.overview = portFolioOverViewBalanceBean;
        this.currency = currency;
        this.hideBalance = hideBalance;
        this.dateRange = dexLineChartDateEnum;
        this.onRefresh = onRefresh;
        this.onChartDate = onChartDate;
        this.onSelectAsset = onSelectAsset;
        this.onHelp = onHelp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags is passed with its lowest bit set, so 8 becomes 9 and 9 stays 9.
        PortfolioSectionsKt.PnlChartPanel(this.assets, this.overview, this.currency, this.hideBalance, this.dateRange, this.onRefresh, this.onChartDate, this.onSelectAsset, this.onHelp, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
