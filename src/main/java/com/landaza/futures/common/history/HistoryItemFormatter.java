package com.landaza.futures.common.history;

import com.landaza.futures.common.bean.OrderStrategyDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Formats history rows of mixed bean types. Callers may pass any item type.
 */
public interface HistoryItemFormatter {
    @NotNull
    <T> String baseAssetOf(@NotNull T item);

    @NotNull
    <T> String formatQuantity(@NotNull T item, boolean useOrigQuantity);

    /** The rows of a strategy order's detail page (FutureBaseOrderStrategyDetailsActivity): its sub orders as the server lists them. */
    @NotNull
    default List<Object> convert(@NotNull OrderStrategyDetailBean bean) {
        List<Object> rows = new ArrayList<>();
        if (bean.getSubOrders() != null) {
            rows.addAll(bean.getSubOrders());
        }
        return rows;
    }
}
