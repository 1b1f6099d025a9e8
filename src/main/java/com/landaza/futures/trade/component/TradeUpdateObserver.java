/*
 * Function1 callbacks for a UmTradeSymbolComponent. Branch 0 writes a non-null flag into slot 1 of
 * the component's loadTrigger. Branch 1 calls openSymbolInfo for every market pair it receives,
 * without reading the pair. The default branch turns a grid websocket update into parent-account
 * grid open data. It publishes that data to the view model's gridOpenData only when its symbol
 * matches AlnoNorNavigator.getLastAlnoNor(). All branches return Unit.
 */
package com.landaza.futures.trade.component;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.futures.common.bean.GridTradeOpenDataBean;
import com.landaza.futures.common.bean.GridUpdateWsBean;
import com.landaza.futures.common.bean.GridUpdateWsBeanKt;
import app.kline.AlnoNorNavigator;
import lifecycle.binding.TriggerSlots;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeUpdateObserver implements Function1 {
    public final int $r8$classId;
    public final UmTradeSymbolComponent f$0;

    public TradeUpdateObserver(UmTradeSymbolComponent umTradeSymbolComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradeSymbolComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Boolean isGrid = (Boolean) obj;
                // A null flag or a null loadTrigger leaves slot 1 as it was.
                if (isGrid != null) {
                    TriggerSlots triggerSlots = this.f$0.loadTrigger;
                    if (triggerSlots != null) {
                        triggerSlots.setSlot(1, isGrid);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FutureMarketPair data = (FutureMarketPair) obj;
                this.f$0.openSymbolInfo();
                return Unit.INSTANCE;
            }
            default: {
                GridUpdateWsBean gridUpdateWsBean = (GridUpdateWsBean) obj;
                if (gridUpdateWsBean != null) {
                    // An update that converts to null is dropped without touching gridOpenData.
                    GridTradeOpenDataBean parentAccountGridTradeOpenData = GridUpdateWsBeanKt.toParentAccountGridTradeOpenData(gridUpdateWsBean);
                    if (parentAccountGridTradeOpenData != null) {
                        // The comparison ignores case, so "abc" matches "ABC"; an update for any
                        // other symbol returns early and never reaches gridOpenData.
                        if (!kotlin.text.StringsKt.equals(parentAccountGridTradeOpenData.getSymbol(), AlnoNorNavigator.getLastAlnoNor(), true)) {
                            return Unit.INSTANCE;
                        }
                        this.f$0.getFutureTradeViewModel().gridOpenData.setValue(parentAccountGridTradeOpenData);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
