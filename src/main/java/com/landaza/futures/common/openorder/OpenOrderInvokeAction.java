/*
 * Wraps one of two actions on an open-order fragment's panel as a Kotlin no-argument function,
 * chosen by the mode fixed at construction. Mode 0 calls applyFilter with null on the panel, and
 * any other mode asks PanelController.Refresher to refresh it. Both paths skip the work when the
 * fragment has no panel and still return Unit.INSTANCE.
 */
package com.landaza.futures.common.openorder;

import com.landaza.futures.openorder.UmBaseOpenOrderFragment;
import com.landaza.futures.openorder.UmTradeOpenOrderFragment;

import ui.callback.PanelController;
import trade.OrderFilterPanel;
import trade.RefreshablePanel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenOrderInvokeAction implements Function0 {
    public final int mode;
    public final UmTradeOpenOrderFragment fragment;

    public OpenOrderInvokeAction(UmTradeOpenOrderFragment umTradeOpenOrderFragment, int mode) {
        this.mode = mode;
        this.fragment = umTradeOpenOrderFragment;
    }

    @Override
    public final Object invoke() {
        UmBaseOpenOrderFragment fragment = this.fragment;
        // Only 0 is singled out; every other mode value, negative ones included, takes the refresh
        // branch.
        switch (this.mode) {
            case 0:
                {
                    OrderFilterPanel filterPanel = fragment.panel;
                    if (filterPanel != null) {
                        Set<String> filterKeys = OrderFilterPanel.FILTER_KEYS;
                        filterPanel.applyFilter(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RefreshablePanel refreshablePanel = fragment.panel;
                    if (refreshablePanel != null) {
                        PanelController.Refresher.refresh(refreshablePanel, true, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
