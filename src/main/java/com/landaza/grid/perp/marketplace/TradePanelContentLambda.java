/*
 * Holds everything a MarginAndSizeSection call needs: the copy source, form state and derived form
 * values, symbol quote, label, panel gate, both callback sets, context-menu parameters, enabled
 * flag, action and modifier. Invoking it with a composer replays that call with exactly these
 * values. No field is changed after construction, so every replay draws the same section inputs.
 */
package com.landaza.grid.perp.marketplace;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.PanelCallbacks;
import com.landaza.grid.perp.trade.panel.PerpGridFormDerived;
import com.landaza.grid.perp.trade.panel.PerpGridFormState;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradePanelContentLambda implements Function2 {

    public final PerpGridCopySource copySource;
    public final PerpGridFormState formState;
    public final PerpGridFormDerived formDerived;
    public final PerpGridSymbolQuote symbolQuote;
    public final String label;
    public final PerpGridPanelGate panelGate;
    public final PerpGridMarketplaceCallbacks marketplaceCallbacks;
    public final PanelCallbacks panelCallbacks;
    public final TextContextMenuParams contextMenuParams;
    public final boolean enabled;
    public final Function0 action;
    public final androidx.compose.ui.j_2 modifier;

    /**
     * The trailing int parameter is accepted but not stored; unlike the other argument-holding
     * classes here, this one keeps no changed value.
     */
    public TradePanelContentLambda(PerpGridCopySource perpGridCopySource, PerpGridFormState perpGridFormState2, PerpGridFormDerived perpGridFormDerived, PerpGridSymbolQuote perpGridSymbolQuote, String label, PerpGridPanelGate perpGridPanelGate, PerpGridMarketplaceCallbacks perpGridMarketplaceCallbacks, PanelCallbacks panelCallbacks, TextContextMenuParams textContextMenuParams, boolean enabled, Function0 action, androidx.compose.ui.j_2 modifier2, int i) {
        this.copySource = perpGridCopySource;
        this.formState = perpGridFormState2;
        this.formDerived = perpGridFormDerived;
        this.symbolQuote = perpGridSymbolQuote;
        this.label = label;
        this.panelGate = perpGridPanelGate;
        this.marketplaceCallbacks = perpGridMarketplaceCallbacks;
        this.panelCallbacks = panelCallbacks;
        this.contextMenuParams = textContextMenuParams;
        this.enabled = enabled;
        this.action = action;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Integer) obj2).intValue();
        // Because that int is dropped, the flags always come from p(1), whatever the constructor
        // received. The int given to invoke is read and discarded as well.
        int p = com.google.firebase.b_2.p(1);
        GridMarketplaceKt.MarginAndSizeSection(this.copySource, this.formState, this.formDerived, this.symbolQuote, this.label, this.panelGate, this.marketplaceCallbacks, this.panelCallbacks, this.contextMenuParams, this.enabled, this.action, this.modifier, composer, p);
        return Unit.INSTANCE;
    }
}
