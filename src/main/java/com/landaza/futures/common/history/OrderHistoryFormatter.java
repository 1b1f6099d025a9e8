/*
 * Formats history rows in base-asset terms: baseAssetOf returns a row's base asset, and
 * formatQuantity renders its quantity as a display string. Both methods dispatch on the runtime
 * type of the row across four bean types: order-history, open-order, trade and strategy sub-order
 * rows. A row of any other type gets an empty asset or "--". The class has no fields, so results
 * depend only on the arguments.
 */
package com.landaza.futures.common.history;

import app.format.FormatUtils;

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean;
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean;
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean;
import com.landaza.futures.common.bean.OrderStrategyDetailBean;

import org.jetbrains.annotations.NotNull;

public final class OrderHistoryFormatter implements HistoryItemFormatter {


    @Override
    @NotNull
    public final <T> String baseAssetOf(@NotNull T item) {
        // Each bean type is tested in turn and cast so that its own getBaseAsset can be called.
        if (item instanceof OrderStrategyDetailBean.SubOrder) {
            return ((OrderStrategyDetailBean.SubOrder) item).getBaseAsset();
        } else {
            if (item instanceof FutureHistoryOrderHistoryItemBean) {
                return ((FutureHistoryOrderHistoryItemBean) item).getBaseAsset();
            } else {
                if (item instanceof FutureHistoryTradeItemBean) {
                    return ((FutureHistoryTradeItemBean) item).getBaseAsset();
                } else {
                    if (item instanceof FutureHistoryOpenOrderItemBean) {
                        return ((FutureHistoryOpenOrderItemBean) item).getBaseAsset();
                    }
                }
            }
        }
        // Rows of none of the four types get an empty string rather than null, which keeps the
        // @NotNull return contract.
        return "";
    }

    @Override
    @NotNull
    public final <T> String formatQuantity(@NotNull T item, boolean useOrigQuantity) {
        Object result = null;
        // For order-history and open-order rows, useOrigQuantity chooses origQty over executedQty;
        // the chosen string must parse as a double, or Double.parseDouble throws.
        if (item instanceof FutureHistoryOrderHistoryItemBean) {
            double quantity;
            if (useOrigQuantity) {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                quantity = Double.parseDouble(((FutureHistoryOrderHistoryItemBean) item).getOrigQty());
            } else {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal2 = FormatUtils.wholeNumberFormat;
                quantity = Double.parseDouble(((FutureHistoryOrderHistoryItemBean) item).getExecutedQty());
            }
            // The parsed quantity is formatted together with the row's minTrade value.
            result = FormatUtils.formatDoubleDigits(((FutureHistoryOrderHistoryItemBean) item).getMinTrade(), quantity);
        } else if (item instanceof FutureHistoryOpenOrderItemBean) {
            double quantity;
            if (useOrigQuantity) {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal3 = FormatUtils.wholeNumberFormat;
                quantity = Double.parseDouble(((FutureHistoryOpenOrderItemBean) item).getOrigQty());
            } else {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal4 = FormatUtils.wholeNumberFormat;
                quantity = Double.parseDouble(((FutureHistoryOpenOrderItemBean) item).getExecutedQty());
            }
            result = FormatUtils.formatDoubleDigits(((FutureHistoryOpenOrderItemBean) item).getMinTrade(), quantity);
        } else if (item instanceof OrderStrategyDetailBean.SubOrder) {
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal5 = FormatUtils.wholeNumberFormat;
            // Sub orders have a single quantity field, so useOrigQuantity has no effect for them.
            double quantity = Double.parseDouble(((OrderStrategyDetailBean.SubOrder) item).getQuantity());
            result = FormatUtils.formatDoubleDigits(((OrderStrategyDetailBean.SubOrder) item).getMinTrade(), quantity);
        } else if (item instanceof FutureHistoryTradeItemBean) {
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal6 = FormatUtils.wholeNumberFormat;
            // Trade rows skip Double.parseDouble: a qty that parseDoubleOrZero reads as 0.0 shows
            // "--", and any other value goes to formatWithGrouping as the raw string with
            // minTrade.
            if (FormatUtils.parseDoubleOrZero(((FutureHistoryTradeItemBean) item).getQty()) == 0.0d) {
                result = "--";
            } else  {
                result = FormatUtils.formatWithGrouping(((FutureHistoryTradeItemBean) item).getMinTrade(), ((FutureHistoryTradeItemBean) item).getQty());
            }
        }
        // result is still null when the item matches none of the four types, and the row then
        // shows "--".
        return result == null ? "--" : (String) result;
    }
}
