/*
 * Callbacks for UmTradeSymbolComponent, with kind choosing the input. Kind 0 ignores its argument
 * and recomputes the leverage, 1 takes a trading-mode socket message and updates the off-hour
 * states, and any other kind enables or disables the submit button from a Boolean. Kind 1 is the
 * message handler that UmTradeSubscriptionHandler registers for the trading-mode event.
 */
package com.landaza.futures.trade.component;

import android.view.View;

import binding.UmTradeSymbolBinding;
import app.rallevia.FutureStockTradingModeWssBean;
import app.rallevia.TradingModeData;
import com.landaza.data.beans.FutureMarketPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UmSymbolCallback implements Function1 {
    public final int kind;
    public final UmTradeSymbolComponent component;

    public UmSymbolCallback(UmTradeSymbolComponent umTradeSymbolComponent, int kind) {
        this.kind = kind;
        this.component = umTradeSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TradingModeData data;
        switch (this.kind) {
            case 0:
                this.component.updateLeverage();
                return Unit.INSTANCE;
            case 1:
                TradingModeData data2 = ((FutureStockTradingModeWssBean) obj).getData();
                UmTradeSymbolComponent umTradeSymbolComponent = this.component;
                FutureMarketPair futureMarketPair = umTradeSymbolComponent.getMarketState().marketPair;
                // The current symbol is read from the market state's pair before the map changes;
                // with no pair it stays null.
                String symbol = futureMarketPair != null ? futureMarketPair.getSymbol() : null;
                if (data2 != null && (data = data2) != null) {
                    Iterable<String> symbols = data.getSymbols();
                    if (symbols != null) {
                        for (String str : symbols) {
                            // Each listed symbol is marked off-hour exactly when the message's
                            // mode is 1, so any other mode stores false. A repeated symbol
                            // overwrites the same entry.
                            umTradeSymbolComponent.getFutureTradeViewModel().getOffHourStates().put(str, Boolean.valueOf(data.getMode() == 1));
                        }
                    }
                }
                // Only the current symbol's state is recomputed, even when the message listed
                // others. This also happens when the message carried no data.
                if (symbol != null) {
                    umTradeSymbolComponent.getFutureTradeViewModel().updateOffHourState(symbol);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                UmTradeSymbolBinding umTradeSymbolBinding = this.component.binding;
                if (umTradeSymbolBinding != null) {
                    View submitButton = umTradeSymbolBinding.submitButton;
                    if (submitButton != null) {
                        // The Boolean is unboxed, so the value passed in must not be null.
                        submitButton.setEnabled(bool.booleanValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
