/*
 * Function1 with three callbacks, chosen by kind. Kind 0 selects an order type by index from the
 * component's orderTypes. Kind 1 emits a Boolean on the view model's eventFlow. Any other kind
 * refreshes price and coin rate when given a non-null MarketPair.
 */
package com.landaza.spot.classic.trade.component;

import app.settings2.StorageManager;

import ordertype.OrderTypeItem;

import com.landaza.data.beans.MarketPair;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpotTradeUpdateCallback implements Function1 {
    public final int kind;
    public final SpotPlaceOrderComponent owner;

    public SpotTradeUpdateCallback(SpotPlaceOrderComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                int index = (Integer) arg;
                SpotPlaceOrderComponent component = this.owner;
                ArrayList types = component.orderTypes;
                // Out-of-range indexes are ignored, so with three types an index of 3 or -1 does
                // nothing.
                if (index >= 0 && index < types.size()) {
                    OrderTypeItem item = (OrderTypeItem) types.get(index);
                    if (item != null) {
                        String itemType = item.type;
                        // The type is persisted under spot_current_order_type before
                        // selectOrderType runs.
                        StorageManager.Initializer.getInstance().kvStore.put("spot_current_order_type", itemType);
                        component.selectOrderType(itemType, item.name);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Boolean value = (Boolean) arg;
                value.booleanValue();
                // The result of tryEmit is not checked.
                owner.getSpotViewModel().eventFlow.tryEmit(value);
                return Unit.INSTANCE;
            }

            default: {
                MarketPair pair = (MarketPair) arg;
                // A null pair skips the refresh.
                if (pair == null) {
                    return Unit.INSTANCE;
                } else {
                    this.owner.updatePriceAndCoinRate();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
