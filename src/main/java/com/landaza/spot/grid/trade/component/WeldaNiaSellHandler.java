/*
 * Bridges two callbacks to WeldaNiaPlaceOrderComponent. One sets the trade direction to Sell. The
 * other applies newly received exchange information for the current symbol, then refreshes the
 * symbol display and the views.
 */
package com.landaza.spot.grid.trade.component;

import android.widget.TextView;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.version.SpotExchangeInfoPo;

/**
 * Type 0 is the Sell tab click. Any other type receives SpotExchangeInfoPo.
 */
public final class WeldaNiaSellHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaSellHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TextView textView = (TextView) obj;
                this.component.setTradeDirection(com.landaza.spot.classic.trade.transfer.SpotTransferHelper.TradeDirection.Sell);
                return Unit.INSTANCE;
            default:
                SpotExchangeInfoPo spotExchangeInfo = (SpotExchangeInfoPo) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                // A missing symbol value falls back to an empty string before the exchange info is
                // applied.
                String value = weldaNiaPlaceOrderComponent.getTradeState().symbolLiveData.getValue();
                if (value == null) {
                    value = "";
                }
                // The steps run in a fixed order: the exchange info is applied first, then
                // onSymbolChanged receives the trade state's symbol and quote symbol, and
                // updateViews runs last.
                weldaNiaPlaceOrderComponent.applyExchangeInfo(value, spotExchangeInfo);
                weldaNiaPlaceOrderComponent.onSymbolChanged(weldaNiaPlaceOrderComponent.getTradeState().symbol, weldaNiaPlaceOrderComponent.getTradeState().quoteSymbol);
                weldaNiaPlaceOrderComponent.updateViews();
                return Unit.INSTANCE;
        }
    }
}
