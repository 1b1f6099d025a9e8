/*
 * Works out the next futures market sort when a column is tapped. It reads the stored column and
 * order, computes the new pair, writes both back, and updates the parent fragment's label and
 * fields. It then refreshes FutureMarketDataBlock. The count of taps on the same column lives in
 * the fragment's selectedIndex.
 */
package com.landaza.market.activities.future.item;

import com.landaza.market.activities.future.AsterFuturesMarketParentFragment;

import datacenter.ServiceLocator;

import app.currency.FutureMarketDataBlock;

import org.jetbrains.annotations.NotNull;

import app.settings2.StorageManager;

public final class FuturesMarketSortHelper {

    @NotNull
    public final AsterFuturesMarketParentFragment parentFragment;

    public FuturesMarketSortHelper(@NotNull AsterFuturesMarketParentFragment fragment) {
        this.parentFragment = fragment;
    }

    public final void toggleSort(@NotNull String column) {
        String currentOrder = StorageManager.Initializer.getInstance().kvStore.getString("futureMarketSort", "");
        boolean isSameColumn = StorageManager.Initializer.getInstance().kvStore.getString("futureMarketSortBy", "").equals(column);
        String newSortBy;
        String newOrder;
        if (isSameColumn) {
            parentFragment.selectedIndex++;
            // Every third tap on the same column falls back to sorting by volume.
            if (parentFragment.selectedIndex % 3 == 0 && !column.equals("vol")) {
                newSortBy = "vol";
                newOrder = "desc";
            } else {
                newSortBy = column;
                newOrder = currentOrder.equals("desc") ? "asc" : "desc";
            }
        } else {
            // Starting at 1 makes the third tap on this column hit the modulo-3 case.
            parentFragment.selectedIndex = 1;
            newSortBy = column;
            newOrder = "desc";
        }

        // Both keys are written, so the next call reads this result as the current sort.
        StorageManager.Initializer.getInstance().kvStore.putString("futureMarketSortBy", newSortBy);
        StorageManager.Initializer.getInstance().kvStore.putString("futureMarketSort", newOrder);
        parentFragment.markSortLabel(newSortBy, newOrder);
        parentFragment.sortBy = newSortBy;
        parentFragment.sortOrder = newOrder;
        ServiceLocator.refreshBlock(FutureMarketDataBlock.class);
    }
}
