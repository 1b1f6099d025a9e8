/*
 * Function1 serving three component callbacks, chosen by kind. Kind 0 refreshes order symbol info
 * on a Boolean. Kind 1 pushes a Boolean into the mutable form of orderBookLive. Any other kind
 * refreshes chain currency on a CurrencyRate.
 */
package com.landaza.spot.classic.trade.component;

import androidx.lifecycle.MutableLiveData;

import app.resp.model.TradeViewModel;

import com.landaza.data.beans.CurrencyRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotTradeCallback implements Function1 {
    public final int kind;
    public final SpotPlaceOrderComponent owner;

    public SpotTradeCallback(SpotPlaceOrderComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ((Boolean) arg).getClass();
                this.owner.updateOrderSymbolInfo();
                return Unit.INSTANCE;

            case 1:
                Boolean visible = (Boolean) arg;
                visible.booleanValue();
                TradeViewModel viewModel = this.owner.getSpotViewModel();
                MutableLiveData liveData = viewModel.asMutableLive(viewModel.orderBookLive);
                // When asMutableLive returns null, the value is dropped.
                if (liveData != null) {
                    liveData.setValue(visible);
                }

                return Unit.INSTANCE;
            default:
                // The rate is only cast, because updateChainCurrency takes no argument.
                CurrencyRate rate = (CurrencyRate) arg;
                this.owner.updateChainCurrency();
                return Unit.INSTANCE;
        }
    }
}
