package com.landaza.futures.common.openorder;

import com.landaza.futures.openorder.UmHistoryOpenOrderFragment;

import app.order.dialog.SymbolFilterHolder;

/**
 * Any change to the symbol or type filter triggers a reload.
 */
public final class OrderChangeCallback implements SymbolFilterHolder.SelectionListener {
    public final UmHistoryOpenOrderFragment fragment;

    public OrderChangeCallback(UmHistoryOpenOrderFragment umHistoryOpenOrderFragment) {
        this.fragment = umHistoryOpenOrderFragment;
    }

    @Override
    public final void onSymbolChanged(String symbol) {
        // The new symbol is not passed on; pull_refresh runs the same way for either change.
        this.fragment.pull_refresh();
    }

    @Override
    public final void onTypeChanged(String type) {
        this.fragment.pull_refresh();
    }
}
