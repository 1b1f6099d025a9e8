package com.landaza.portfolio.asset;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the PnlChartPanel arguments, including chart date range and callbacks, so the Composer can
 * call it again with identical values.
 */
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

    public FundsOverviewSection(List list, PortFolioOverViewBalanceBean portFolioOverViewBalanceBean, String str, boolean z, DexLineChartDateEnum dexLineChartDateEnum, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.assets = list;
        this.overview = portFolioOverViewBalanceBean;
        this.currency = str;
        this.hideBalance = z;
        this.dateRange = dexLineChartDateEnum;
        this.onRefresh = function0;
        this.onChartDate = function1;
        this.onSelectAsset = function12;
        this.onHelp = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is ignored, and 1 is ORed into the stored changedFlags. Argument order
        // must match the parameters of PnlChartPanel.
        PortfolioSectionsKt.PnlChartPanel(this.assets, this.overview, this.currency, this.hideBalance, this.dateRange, this.onRefresh, this.onChartDate, this.onSelectAsset, this.onHelp, composer, com.google.firebase.b_2.p(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
