/*
 * Observer callback for the trade order book, chosen by kind. Kind 0 reacts to a Boolean by
 * putting the order book layout into OrderBookMode.BOTH and redrawing it from its processed data.
 * Every other kind treats the value as a list update and has the component refresh its
 * local-currency price.
 */
package com.landaza.futures.common.trade.component;

import com.landaza.finance.widgets.FutureOrderBookLayout;
import com.landaza.finance.widgets.orderbook.OrderBookMode;
import com.landaza.futures.trade.component.TradeOrderBookComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderBookAction implements Function1 {
    public final int kind;
    public final TradeOrderBookComponent component;

    public OrderBookAction(TradeOrderBookComponent tradeOrderBookComponent, int kind) {
        this.kind = kind;
        this.component = tradeOrderBookComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TradeOrderBookComponent tradeOrderBookComponent = this.component;
        switch (kind) {
            case 0:
                FutureTradeOrderBookComponent futureTradeOrderBookComponent = tradeOrderBookComponent;
                Boolean it = (Boolean) obj;
                FutureOrderBookLayout orderBookLayout = futureTradeOrderBookComponent.getOrderBookLayout();
                // While the layout is null, kind 0 does nothing, and nothing here keeps the mode
                // for later.
                if (orderBookLayout != null) {
                    orderBookLayout.setMode(OrderBookMode.BOTH);
                    // The refresh replays the cached rows; updateDepthView applies the new mode from the next depth update.
                    orderBookLayout.refreshByProcessedData();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                // The component recomputes the local-currency price itself; the list value only
                // acts as the trigger.
                tradeOrderBookComponent.updateLocalCurrencyPrice();
                return Unit.INSTANCE;
        }
    }
}
