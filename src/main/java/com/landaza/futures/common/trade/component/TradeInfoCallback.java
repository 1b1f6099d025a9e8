/*
 * Two callbacks, chosen by kind, that keep the funding countdown view and the shared
 * FutureMarkPriceLiveData map current. Kind 0 runs on each Boolean tick and acts only for contract
 * type 1: it fires the view's state holder action when no funding info exists yet or the next
 * funding time has been reached. Other kinds take a FutureTradeInfo, install it in the funding
 * rate view and call startFundingCountdown. They then publish a copy of the shared map with that
 * symbol's entry replaced.
 */
package com.landaza.futures.common.trade.component;

import androidx.compose.foundation.i1_2;

import app.binding2.FundingRateBinding;

import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.futures.common.data.FutureMarkPriceLiveData;
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView;
import com.landaza.futures.trade.component.TradeHeaderComponent;

import app.futures.helpers.TradeInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeInfoCallback implements Function1 {
    public final int kind;
    public final TradeHeaderComponent component;

    public TradeInfoCallback(TradeHeaderComponent tradeHeaderComponent, int kind) {
        this.kind = kind;
        this.component = tradeHeaderComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TradeHeaderComponent component = this.component;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                FundingRateBinding fundingRateBinding = component.binding;
                if (fundingRateBinding != null) {
                    FundingRateAndDeliveryTimeView fundingRateAndDeliveryTimeView = fundingRateBinding.fundingRateView;
                    Integer num = fundingRateAndDeliveryTimeView.contractType;
                    // A null or different contract type skips the check entirely.
                    if (num != null && num.intValue() == 1) {
                        TradeInfo fundingTimeInfo = fundingRateAndDeliveryTimeView.fundingRateInfo;
                        // Missing funding info is treated like a reached funding time and triggers
                        // the same action.
                        if (fundingTimeInfo == null) {
                            i1_2 timeoutAction = fundingRateAndDeliveryTimeView.getStateHolder();
                            if (timeoutAction != null) {
                                timeoutAction.invoke();
                            }
                        } else if (fundingTimeInfo.getNextFundingTime() - fundingTimeInfo.getTime() <= 0L) {
                            i1_2 timeoutAction = fundingRateAndDeliveryTimeView.getStateHolder();
                            if (timeoutAction != null) {
                                timeoutAction.invoke();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                FutureTradeInfo futureTradeInfo = (FutureTradeInfo) obj;
                // A null update changes neither the view nor the shared map.
                if (futureTradeInfo == null) {
                    return Unit.INSTANCE;
                }
                FundingRateBinding fundingRateBinding2 = component.binding;
                if (fundingRateBinding2 != null) {
                    FundingRateAndDeliveryTimeView fundingRateAndDeliveryTimeView2 = fundingRateBinding2.fundingRateView;
                    // The bean is wrapped in a new TradeInfo, which kind 0 later reads for its
                    // time check.
                    fundingRateAndDeliveryTimeView2.fundingRateInfo = new TradeInfo(futureTradeInfo);
                    // tickHelper must be non-null; getClass() throws otherwise, before the
                    // countdown starts.
                    fundingRateAndDeliveryTimeView2.tickHelper.getClass();
                    fundingRateAndDeliveryTimeView2.startFundingCountdown();
                }
                // A fresh LinkedHashMap is built instead of editing the current value. The
                // previously published map is never mutated, and observers receive a new instance.
                Map linkedHashMap = new LinkedHashMap<>();
                FutureMarkPriceLiveData.Companion companion = FutureMarkPriceLiveData.Companion;
                Map map = (Map) companion.get().getValue();
                if (map != null) {
                    // With no published value yet, the new map starts empty and ends up holding
                    // only this symbol.
                    linkedHashMap.putAll(map);
                }
                // Putting by symbol replaces any older entry for the same symbol; an existing key
                // keeps its insertion position but takes the new value.
                linkedHashMap.put(futureTradeInfo.getSymbol(), futureTradeInfo);
                // postValue hands the map to the main thread for delivery, so observers receive it
                // after this call rather than during it.
                companion.get().postValue(linkedHashMap);
                return Unit.INSTANCE;
        }
    }
}
