/*
 * Holds the immutable share-card options: the selected background index and whether leverage, grid
 * and advanced details are shown. Defaults come from the no-argument constructor, which goes
 * through the int constructor to index 0 with all three flags true. copy$default builds altered
 * copies, and equals and hashCode both read all four fields.
 */
package com.landaza.grid.perp.share;

import androidx.compose.animation.y0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridShareOptions {
    public final int backgroundIndex;
    public final boolean showAdvanced;
    public final boolean showGrid;
    public final boolean showLeverage;

    public PerpGridShareOptions() {
        // Delegates to the int constructor, so a default has index 0 with leverage, grid and
        // advanced all shown.
        this(0);
    }

    /**
     * Each set mask bit keeps the field from the source instead of the argument: 1 for
     * backgroundIndex, 2 for showLeverage, 4 for showGrid and 8 for showAdvanced. For example,
     * mask 15 returns a copy equal to the source, and mask 0 uses only the arguments.
     */
    public static PerpGridShareOptions copy$default(PerpGridShareOptions perpGridShareOptions, int backgroundIndex, boolean showLeverage, boolean showGrid, boolean showAdvanced, int mask) {
        if ((mask & 1) != 0) {
            backgroundIndex = perpGridShareOptions.backgroundIndex;
        }
        if ((mask & 2) != 0) {
            showLeverage = perpGridShareOptions.showLeverage;
        }
        if ((mask & 4) != 0) {
            showGrid = perpGridShareOptions.showGrid;
        }
        if ((mask & 8) != 0) {
            showAdvanced = perpGridShareOptions.showAdvanced;
        }
        return new PerpGridShareOptions(backgroundIndex, showLeverage, showGrid, showAdvanced);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpGridShareOptions)) {
            return false;
        }
        PerpGridShareOptions perpGridShareOptions = (PerpGridShareOptions) obj;
        // All four fields must match; backgroundIndex is compared as a plain int with no range
        // check.
        return this.backgroundIndex == perpGridShareOptions.backgroundIndex && this.showLeverage == perpGridShareOptions.showLeverage && this.showGrid == perpGridShareOptions.showGrid && this.showAdvanced == perpGridShareOptions.showAdvanced;
    }

    @Override
    public final int hashCode() {
        // Reads the same four fields that equals compares, starting from backgroundIndex's hash
        // times 31.
        return Boolean.hashCode(this.showAdvanced) + y0_2.a(y0_2.a(Integer.hashCode(this.backgroundIndex) * 31, 31, this.showLeverage), 31, this.showGrid);
    }

    @Override
    @NotNull
    public final String toString() {
        return "PerpGridShareOptions(backgroundIndex=" + this.backgroundIndex + ", showLeverage=" + this.showLeverage
                + ", showGrid=" + this.showGrid + ", showAdvanced=" + this.showAdvanced + ")";
    }

    /**
     * The parameter order is background, leverage, grid, advanced, which differs from the field
     * declaration order; copy$default passes them in this order.
     */
    public PerpGridShareOptions(int backgroundIndex, boolean showLeverage, boolean showGrid, boolean showAdvanced) {
        this.backgroundIndex = backgroundIndex;
        this.showLeverage = showLeverage;
        this.showGrid = showGrid;
        this.showAdvanced = showAdvanced;
    }

    // The argument is not used; this always builds the default options.
    public PerpGridShareOptions(int i) {
        this(0, true, true, true);
    }
}
