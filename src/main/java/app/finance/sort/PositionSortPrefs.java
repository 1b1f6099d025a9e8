/*
 * Persists position sort order and sort type per PositionSortSource in the StorageManager
 * key-value store, each as its enum ordinal under a source-specific key. Loads turn the stored int
 * back into an entry and fall back to a default when it is missing or out of range. Because only
 * ordinals are stored, reordering either enum's entries changes what saved values mean.
 */
package app.finance.sort;

import app.settings2.StorageManager;

import com.landaza.finance.trade.sort.PositionSortOrder;
import com.landaza.finance.trade.sort.PositionSortSource;
import com.landaza.finance.trade.sort.PositionSortType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class PositionSortPrefs {

    @NotNull
    public static PositionSortOrder loadSortOrder(@NotNull PositionSortSource source) {
        // -1 marks a missing key; it and any index outside getEntries(), such as one saved from a
        // longer enum, give HIGH_TO_LOW.
        int value = StorageManager.Initializer.getInstance().kvStore.getInt(getSortOrderKey(source), -1);
        if (value < 0 || value >= PositionSortOrder.getEntries().size()) {
            return PositionSortOrder.HIGH_TO_LOW;
        } else {
            return PositionSortOrder.getEntries().get(value);
        }
    }

    @NotNull
    public static PositionSortType loadSortType(@NotNull PositionSortSource source) {
        // Same range check as loadSortOrder, with DEFAULT as the fallback type.
        int value = StorageManager.Initializer.getInstance().kvStore.getInt(getSortTypeKey(source), -1);
        if (value < 0 || value >= PositionSortType.getEntries().size()) {
            return PositionSortType.DEFAULT;
        } else {
            return PositionSortType.getEntries().get(value);
        }
    }

    /** Stores the order by its index, which loadSortOrder reads back. */
    public static void saveSortOrder(@NotNull PositionSortSource source, @NotNull PositionSortOrder order) {
        StorageManager.Initializer.getInstance().kvStore.putInt(order.ordinal(), getSortOrderKey(source));
    }

    /** Stores the type by its index, which loadSortType reads back. */
    public static void saveSortType(@NotNull PositionSortSource source, @NotNull PositionSortType type) {
        StorageManager.Initializer.getInstance().kvStore.putInt(type.ordinal(), getSortTypeKey(source));
    }

    @NotNull
    private static String getSortOrderKey(@NotNull PositionSortSource source) {
        // PERP and SHIELD get distinct keys so their settings stay apart; any other source throws
        // NoWhenBranchMatchedException.
        switch (source) {
            case PERP:
                return "position_sort_order_perp";
            case SHIELD:
                return "position_sort_order_shield";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    private static String getSortTypeKey(@NotNull PositionSortSource source) {
        switch (source) {
            case PERP:
                return "position_sort_type_perp";
            case SHIELD:
                return "position_sort_type_shield";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
