/*
 * Builds the body of the pull-to-refresh box, choosing on every pass by showMarketplace: either
 * the marketplace section or a lazy list filled by PerpGridTradeContent. All inputs arrive from
 * PerpGridTradeLayoutContent and are held unchanged. The marketplace branch uses only the
 * marketplace and trade view models, while the list branch passes everything else into one cached
 * PerpGridTradeContent. Each cached callback is rebuilt when an input it captures reports a
 * change, or while its slot still holds Composer.Companion.a.
 */
package com.landaza.grid.perp.trade;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;
import com.landaza.grid.perp.trade.panel.TradePanelCallbacks;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import app.grid.data.GridLeverageContext;
import theme.Spacing;
import theme.ThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridTradeListContent implements Function2 {

    /**
     * Read on each pass to pick the branch. When true, only the marketplace is shown and every
     * trade list input goes unused.
     */
    public final boolean showMarketplace;

    public final PerpGridMarketplaceViewModel marketplace;

    public final PerpGridTradeViewModel trade;

    public final LazyListState listState;

    public final State<String> symbolState;

    public final State<PerpGridSymbolQuote> klineState;

    public final boolean showChart;

    /**
     * Handed to PerpGridTradeContent as its seventh argument, in the slot right after klineState.
     */
    public final MutableState refreshKey;

    public final State<GridLeverageContext> quoteState;

    public final Function0<Unit> onRefresh;

    public final Context context;

    public final State<TypeOptionItem> typeOptionState;

    public final KlineFragmentHost klineChart;

    public final State<PerpGridPanelMode> panelModeState;

    public final State<RecommendationState> dialogState;

    public final State<PerpGridFormState> panelState;

    public final State<PerpGridFormDerived> panelInputState;

    public final PerpGridPanelGate panelActions;

    public final PerpGridPanelCallbacks panelLayout;

    public final TradePanelCallbacks panelCallbacks;

    public final TextContextMenuParams panelShared;

    public final PerpGridAccountViewModel account;

    public final State<PerpGridBotsTab> botsState;

    public final PerpGridAdjustMarginViewModel margin;

    public final PerpGridShareViewModel share;

    public final MutableState<Boolean> expandedState;

    /**
     * The constructor only copies its arguments. Several parameters are raw State values of the
     * same type, so two swapped arguments still compile and show up only as wrong values.
     */
    public PerpGridTradeListContent(boolean showMarketplace, PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, PerpGridTradeViewModel perpGridTradeViewModel, LazyListState lazyListState, State symbolState, State klineState, boolean showChart, MutableState mutableState, State quoteState, Function0 onRefresh, Context context, State typeOptionState, KlineFragmentHost klineFragmentHost, State panelModeState, State dialogState, State panelState, State panelInputState, PerpGridPanelGate perpGridPanelGate, PerpGridPanelCallbacks perpGridPanelCallbacks, TradePanelCallbacks tradePanelCallbacks, TextContextMenuParams textContextMenuParams, PerpGridAccountViewModel perpGridAccountViewModel, State botsState, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, PerpGridShareViewModel perpGridShareViewModel, MutableState expandedState) {
        this.showMarketplace = showMarketplace;
        this.marketplace = perpGridMarketplaceViewModel;
        this.trade = perpGridTradeViewModel;
        this.listState = lazyListState;
        this.symbolState = symbolState;
        this.klineState = klineState;
        this.showChart = showChart;
        this.refreshKey = mutableState;
        this.quoteState = quoteState;
        this.onRefresh = onRefresh;
        this.context = context;
        this.typeOptionState = typeOptionState;
        this.klineChart = klineFragmentHost;
        this.panelModeState = panelModeState;
        this.dialogState = dialogState;
        this.panelState = panelState;
        this.panelInputState = panelInputState;
        this.panelActions = perpGridPanelGate;
        this.panelLayout = perpGridPanelCallbacks;
        this.panelCallbacks = tradePanelCallbacks;
        this.panelShared = textContextMenuParams;
        this.account = perpGridAccountViewModel;
        this.botsState = botsState;
        this.margin = perpGridAdjustMarginViewModel;
        this.share = perpGridShareViewModel;
        this.expandedState = expandedState;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        int i = changedFlags & 3;
        // Flags 2 give 2 after masking with 3, so composer.i() decides between composer.D() and
        // building; flags 0, 1 or 3 always build.
        if (i == 2 && composer.i()) {
            composer.D();
        } else {
            // Each branch below makes one composer.F call for this composer.L. The marketplace
            // branch makes it after its section, and the list branch makes it before any list
            // work.
            composer.L(-1898512763);
            Object empty = Composer.Companion.a;
            if (this.showMarketplace) {
                composer.L(-1898508028);
                boolean tradeChanged = composer.y(this.trade);
                Object remembered = composer.w();
                if (tradeChanged || remembered == empty) {
                    // The copy-sheet callback captures only this.trade, which is why trade is the
                    // only input checked before rebuilding it. Each selected PerpGridCopySource
                    // goes to openCopySheet.
                    remembered = (Function1<Object, Unit>) source -> {
                        OpenCopySheetKt.openCopySheet(this.trade, (com.landaza.grid.perp.marketplace.PerpGridCopySource) source);
                        return Unit.INSTANCE;
                    };
                    composer.p(remembered);
                }
                Function1 marketplaceCallback = (Function1) remembered;
                composer.F();
                PerpGridMarketplaceSectionKt.PerpGridMarketplaceSection(this.marketplace, marketplaceCallback, null, composer, 0, 4);
                composer.F();
            } else {
                composer.F();
                // Only the fourth padding value comes from the theme's spaceLg; the first three
                // are 0.
                i2_2 contentPadding = PaddingKt.b(0.0f, 0.0f, 0.0f, ((Spacing) composer.M(ThemeProviders.spacingLocal)).spaceLg, 7);
                composer.L(-1898495387);
                // All twenty-three checks are joined with the non-short-circuit |, so each one
                // runs on every pass regardless of earlier results.
                boolean stateChanged = composer.K(this.symbolState) | composer.K(this.klineState) | composer.a(this.showChart);
                MutableState mutableState = this.refreshKey;
                boolean stateChanged2 = stateChanged | composer.K(mutableState) | composer.K(this.quoteState) | composer.K(this.onRefresh);
                boolean stateChanged3 = stateChanged2 | composer.y(this.trade) | composer.y(this.context) | composer.K(this.typeOptionState) | composer.y(this.klineChart) | composer.K(this.panelModeState) | composer.K(this.dialogState) | composer.K(this.panelState) | composer.K(this.panelInputState);
                PerpGridPanelGate perpGridPanelGate = this.panelActions;
                // This list must cover each input handed to PerpGridTradeContent, or the cached
                // content keeps old references. expandedState is checked too, so a new
                // expandedState object alone rebuilds the content.
                boolean anyChanged = stateChanged3 | composer.K(perpGridPanelGate) | composer.K(this.panelLayout) | composer.K(this.panelCallbacks) | composer.K(this.panelShared) | composer.y(this.account) | composer.K(this.botsState) | composer.y(this.margin) | composer.y(this.share) | composer.K(this.expandedState);
                Object rememberedContent = composer.w();
                if (anyChanged || rememberedContent == empty) {
                    // The arguments follow PerpGridTradeContent's own order, not this class's
                    // field order. showChart and onRefresh come first, and expandedState sits
                    // between quoteState and klineChart.
                    PerpGridTradeContent perpGridTradeContent = new PerpGridTradeContent(this.showChart, this.onRefresh, this.trade, this.context, this.symbolState, this.klineState, mutableState, this.quoteState, this.expandedState, this.klineChart, this.typeOptionState, perpGridPanelGate, this.panelLayout, this.panelCallbacks, this.panelShared, this.panelModeState, this.dialogState, this.panelState, this.panelInputState, this.account, this.margin, this.share, this.botsState);
                    composer.p(perpGridTradeContent);
                    rememberedContent = perpGridTradeContent;
                }
                // The cached PerpGridTradeContent serves as the lazy list's Function1 content, so
                // only rebuilding it hands the list new inputs.
                Function1 listContent = (Function1) rememberedContent;
                composer.F();
                // listState is owned by the caller, so the same object is reused whenever the
                // branch switches back to the list.
                LazyDslKt.a(SizeKt.c, this.listState, contentPadding, false, null, null, null, false, null, listContent, composer, 6, 504);
            }
        }
        return Unit.INSTANCE;
    }
}
