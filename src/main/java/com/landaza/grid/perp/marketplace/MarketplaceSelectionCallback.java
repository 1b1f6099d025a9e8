/*
 * Adapts a row callback to a symbol callback: each row is cast to PerpGridSymbolPickerRow and its
 * symbol is forwarded. Any other argument type throws ClassCastException.
 */
package com.landaza.grid.perp.marketplace;

public final class MarketplaceSelectionCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $onSelectionChanged;

    public MarketplaceSelectionCallback(kotlin.jvm.functions.Function1 $onSelectionChanged) {
        this.$onSelectionChanged = $onSelectionChanged;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object row) {
        java.lang.String symbol = ((PerpGridSymbolPickerRow) row).symbol;
        this.$onSelectionChanged.invoke(symbol);
        return kotlin.Unit.INSTANCE;
    }
}
