/*
 * Function0 whose branch 0 builds the map from order type to place-order strategy for a
 * UmTradePlaceOrderComponent. Any other selector hides that component's loading indicator through
 * BaseComponent.hideLoading. In branch 0 the NORMAL entry is a PlaceOrderStrategy built from the
 * component's orderDelegate, its order confirm view model and the PLACE_ORDER location. The TPSL
 * entry is a FuturePlaceOrderStrategy given the same delegate and view model through setters, plus
 * the panel view read from the component's lazy. Reading that lazy here creates the panel view on
 * first use if it does not exist yet.
 */
package com.landaza.futures.trade.component;

import androidx.lifecycle.ViewModelLazy;

import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy;
import com.landaza.futures.trade.FutureOrderDelegate;
import app.lifecycle.BaseComponent;
import app.futures.trade.FuturesOrderConfirmViewModel;
import app.futures.order.FuturePlaceOrderStrategy;
import app.futures.order.PlaceOrderStrategy;
import app.ui.inflate.PanelView;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceOrderStrategyFactory implements Function0 {
    public final int $r8$classId;
    public final UmTradePlaceOrderComponent f$0;

    public PlaceOrderStrategyFactory(UmTradePlaceOrderComponent umTradePlaceOrderComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradePlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.f$0;
                // Both strategies get the component's one confirm view model.
                FuturesOrderConfirmViewModel sharedConfirmViewModel = umTradePlaceOrderComponent.getOrderConfirmViewModel();
                // An EnumMap keyed by PlaceOrderType iterates in enum declaration order and takes
                // no null keys; the map returned below holds exactly the two entries put here.
                EnumMap enumMap = new EnumMap<>(IPlaceOrderStrategy.PlaceOrderType.class);
                IPlaceOrderStrategy.PlaceOrderType placeOrderType = IPlaceOrderStrategy.PlaceOrderType.NORMAL;
                FutureOrderDelegate orderDelegate = umTradePlaceOrderComponent.orderDelegate;
                // Both outcomes of this test give the same value, so the strategy receives
                // orderDelegate as it is, null included.
                FutureOrderDelegate futureOrderDelegateD = orderDelegate == null ? null : orderDelegate;
                IPlaceOrderStrategy.StrategyLocationType locationType = IPlaceOrderStrategy.StrategyLocationType.PLACE_ORDER;
                enumMap.put(placeOrderType, new PlaceOrderStrategy(futureOrderDelegateD, sharedConfirmViewModel, locationType));
                IPlaceOrderStrategy.PlaceOrderType placeOrderType2 = IPlaceOrderStrategy.PlaceOrderType.TPSL;
                FutureOrderDelegate orderDelegate2 = umTradePlaceOrderComponent.orderDelegate;
                FutureOrderDelegate futureOrderDelegateD2 = orderDelegate2 != null ? orderDelegate2 : null;
                PanelView tpslPanel = (PanelView) ((kotlin.Lazy) umTradePlaceOrderComponent.getPanelViewLazy()).getValue();
                // Unlike the NORMAL entry, this strategy is set up after construction and is put
                // into the map only after all three setters have run.
                FuturePlaceOrderStrategy futurePlaceOrderStrategy = new FuturePlaceOrderStrategy();
                futurePlaceOrderStrategy.setOrderDelegate(futureOrderDelegateD2);
                futurePlaceOrderStrategy.setOrderFlow(tpslPanel);
                futurePlaceOrderStrategy.setTradeViewModel(sharedConfirmViewModel);
                enumMap.put(placeOrderType2, futurePlaceOrderStrategy);
                return enumMap;
            }
            // Every selector other than 0 ends here: no map is built, loading is hidden, and Unit
            // is returned.
            default:
                BaseComponent.hideLoading(this.f$0);
                return Unit.INSTANCE;
        }
    }
}
