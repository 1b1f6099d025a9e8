/*
 * Chooses which price field of an open-order row to display, based on its original order type.
 * QuoteAssetProvider calls resolvePrice for open-order rows and shows "--" when it returns null.
 */
package com.landaza.futures.common.history;

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpenOrderPriceResolver {
    @NotNull
    public static final OrderHistoryFormatter formatter = new OrderHistoryFormatter();

    @Nullable
    public static final String resolvePrice(@NotNull FutureHistoryOpenOrderItemBean openOrderItem) {
        // Locale.ENGLISH keeps upper-casing independent of the device locale, so "stop_market"
        // matches STOP_MARKET; origType must be non-null.
        String type = openOrderItem.getOrigType().toUpperCase(Locale.ENGLISH);
        String result = null;
        switch (type) {
            case "LIMIT":
            case "TAKE_PROFIT":
            case "STOP": {
                result = openOrderItem.getPrice();
                break;
            }
            case "STOP_MARKET":
            case "TAKE_PROFIT_MARKET":
                result= openOrderItem.getStopPrice();
                break;
            case "TRAILING_STOP_MARKET":
                result = openOrderItem.getActivatePrice();
                break;
        }
        // MARKET and any unlisted type leave result null.
        return result;
    }
}
