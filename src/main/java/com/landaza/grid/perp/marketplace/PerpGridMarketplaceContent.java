/*
 * Serves as the composable body for two screens, chosen by kind. Kind 0 calls GridCreateDialog,
 * and any other kind calls SwapScreens.swapScreen. Both receive the same nine untyped slots, cast
 * to each call's parameter types. The field names match neither call fully, so what a slot holds
 * depends on kind.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.runtime.Composer;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.swap.SwapScreens;
import app.swap.SwapUiState;

public final class PerpGridMarketplaceContent implements Function2 {
    public final int kind;
    public final java.lang.Object callbacks;
    public final java.lang.Object panelConfig;
    public final java.lang.Object panelHost;
    public final java.lang.Object panelOptions;
    public final java.lang.Object panelState;
    public final java.lang.Object sharedState;
    public final java.lang.Object symbol;
    public final java.lang.Object tradeForm;
    public final java.lang.Object tradeState;

    /**
     * Arguments are stored in call order; for example the fifth (symbolData) lands in symbol and
     * is passed fifth to both calls.
     */
    public PerpGridMarketplaceContent(java.lang.Object panelState, java.lang.Object panelConfig, java.lang.Object panelHost, java.lang.Object tradeState, java.lang.Object symbolData, java.lang.Object formState, java.lang.Object callbacks, java.lang.Object panelCallbacks, java.lang.Object sharedCallbacks, int changed, int kind) {
        this.kind = kind;
        this.panelState = panelState;
        this.panelConfig = panelConfig;
        this.panelHost = panelHost;
        this.tradeState = tradeState;
        this.symbol = symbolData;
        this.tradeForm = formState;
        this.callbacks = callbacks;
        this.panelOptions = panelCallbacks;
        this.sharedState = sharedCallbacks;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object $composer_raw, java.lang.Object $changed_raw) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) $composer_raw;
                    Integer $changed = (Integer) $changed_raw;
                    $changed.intValue();
                    // The first slot must be a PerpGridCopySource and the fifth a String; wrong
                    // types built under kind 0 throw ClassCastException here.
                    GridMarketplaceKt.GridCreateDialog((PerpGridCopySource) this.panelState, (PerpGridFormState) this.panelConfig, (PerpGridFormDerived) this.panelHost, (PerpGridSymbolQuote) this.tradeState, (java.lang.String) this.symbol, (PerpGridPanelGate) this.tradeForm, (PerpGridMarketplaceCallbacks) this.callbacks, (PanelCallbacks) this.panelOptions, (TextContextMenuParams) this.sharedState, (androidx.compose.runtime.k_2) $composer, com.google.firebase.b_2.p(1));
                    return kotlin.Unit.INSTANCE;
                }
            // Every kind other than 0 reads the slots as SwapUiState and function values.
            default:
                {
                    Composer $composer = (Composer) $composer_raw;
                    Integer $changed = (Integer) $changed_raw;
                    $changed.intValue();
                    SwapScreens.swapScreen((SwapUiState) this.panelState, (Function0) this.panelConfig, (Function1) this.panelHost, (Function0) this.tradeState, (Function0) this.symbol, (Function0) this.tradeForm, (Function0) this.callbacks, (Function1) this.panelOptions, (Function0) this.sharedState, (androidx.compose.runtime.k_2) $composer, com.google.firebase.b_2.p(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
