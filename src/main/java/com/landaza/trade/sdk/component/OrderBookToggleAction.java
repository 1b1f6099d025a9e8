/*
 * Wraps two panel actions behind Function1, with variant choosing between them: 0 refreshes the
 * panel's order book, and any other value clears the order book layout's display, skipping the
 * clear when the layout is null. The argument is ignored and Unit is returned.
 */
package com.landaza.trade.sdk.component;

import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderBookToggleAction implements Function1 {
    public final int variant;
    public final OffShelvesPanel target;

    public OrderBookToggleAction(OffShelvesPanel offShelvesPanel, int variant) {
        this.variant = variant;
        this.target = offShelvesPanel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.target.refreshOrderBook();
                return Unit.INSTANCE;
            default:
                BaseOrderBookLayout baseOrderBookLayout = this.target.orderBookLayout;
                if (baseOrderBookLayout != null) {
                    baseOrderBookLayout.clearDisplay();
                }
                return Unit.INSTANCE;
        }
    }
}
