package com.landaza.futures.common.history;

import org.jetbrains.annotations.NotNull;

/**
 * Formats history rows of mixed bean types. Callers may pass any item type.
 */
public interface HistoryItemFormatter {
    @NotNull
    <T> String baseAssetOf(@NotNull T item);

    @NotNull
    <T> String formatQuantity(@NotNull T item, boolean useOrigQuantity);
}
