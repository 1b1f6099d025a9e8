/*
 * Forwards symbol picks to FutureShieldOrderHistoryFragment by writing the symbol into draftFilter
 * and then calling applyDraftFilter, in that order so the applied filter carries the new symbol;
 * type changes are ignored.
 */
package com.landaza.futures.history.shield;

import app.order.dialog.SymbolFilterHolder;

public final class OrderHistorySymbolListener implements SymbolFilterHolder.SelectionListener {
    public final FutureShieldOrderHistoryFragment fragment;

    public OrderHistorySymbolListener(FutureShieldOrderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSymbolChanged(String symbol) {
        FutureShieldOrderHistoryFragment fragment = this.fragment;
        fragment.draftFilter.setSymbol(symbol);
        fragment.applyDraftFilter();
    }

    @Override
    public final void onTypeChanged(String type) {
    }
}
