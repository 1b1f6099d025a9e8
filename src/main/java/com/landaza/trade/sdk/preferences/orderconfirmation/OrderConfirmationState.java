/*
 * Holds the process-wide enabled live data that OrderConfirmationManager sets to true. It holds no
 * value until that first write.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation;

import androidx.lifecycle.MutableLiveData;

import java.util.EnumMap;

public final class OrderConfirmationState {
    public static final MutableLiveData<Boolean> enabled;

    static {
        OrderCategory[] values = OrderCategory.values();
        // Per-category holders are built here but not kept.
        EnumMap enumMap = new EnumMap(OrderCategory.class);
        for (OrderCategory orderCategory : values) {
            enumMap.put(orderCategory, new MutableLiveData());
        }
        enabled = new MutableLiveData<>();
    }
}
