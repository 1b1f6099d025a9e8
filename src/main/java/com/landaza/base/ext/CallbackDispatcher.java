/*
 * Adapts a one-argument callback to Function1. The kind set at construction decides how the
 * incoming argument is converted before it is passed on. Kinds 0 and 1 forward a View or a String,
 * kind 2 maps a market item to its future pair, kind 3 maps an index to a PnL view mode, and any
 * other kind forwards the argument's isFocused() result. Every path returns Unit, and a cast
 * throws ClassCastException when the argument does not match the kind.
 */
package com.landaza.base.ext;

import android.view.View;

import androidx.compose.ui.focus.a0_2;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.portfolio.elmerio.components.PnlViewModePicker;
import com.landaza.portfolio.elmerio.model.PnlViewMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.market.data.MarketFlows;

public final class CallbackDispatcher implements Function1 {

    public final Function1 callback;

    public final int kind;

    public CallbackDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                this.callback.invoke((View) p1);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((String) p1);
                return Unit.INSTANCE;
            case 2:
                MarketItemViewData p3Sym = (MarketItemViewData) p1;
                // The symbol is looked up in the current futurePairMap value; when no pair
                // matches, the callback is skipped but Unit is still returned.
                FutureMarketPair p3 = MarketFlows.futurePairMap.getValue().get(p3Sym.getSymbol());
                if (p3 != null) {
                    this.callback.invoke(p3);
                }
                return Unit.INSTANCE;
            case 3:
                int index = (Integer) p1;
                PnlViewMode mode = PnlViewModePicker.viewModeOptions.get(index).mode;
                this.callback.invoke(mode);
                return Unit.INSTANCE;
            default:
                Boolean focused = ((a0_2) p1).isFocused();
                this.callback.invoke(focused);
                return Unit.INSTANCE;
        }
    }
}
