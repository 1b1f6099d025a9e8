/*
 * Immutable value describing which marketplace grid is being copied: the grid itself, whether it
 * is copied reversed, a runtime baseline, the sort and a rank position. equals, hashCode and
 * toString all cover exactly these five fields, so two sources are interchangeable as keys when
 * every field matches. The copy panel reads grid and reversed to pick the call-to-action
 * direction.
 */
package com.landaza.grid.perp.marketplace;

import androidx.compose.animation.g0_2;
import androidx.compose.animation.y0_2;

import com.landaza.grid.model.MarketplaceSort;

import app.grid.data.MarketplaceGrid;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerpGridCopySource {

    @NotNull
    public final MarketplaceGrid grid;
    public final long runtimeBaseline;
    public final boolean reversed;

    @NotNull
    public final MarketplaceSort sort;
    public final int rankPosition;

    /**
     * The constructor takes rankPosition first and grid fourth, an order unlike the field and
     * toString order, so callers must match parameters by position.
     */
    public PerpGridCopySource(int rankPosition, long runtimeBaseline, @NotNull MarketplaceSort sort, @NotNull MarketplaceGrid grid, boolean reversed) {
        this.grid = grid;
        this.reversed = reversed;
        this.runtimeBaseline = runtimeBaseline;
        this.sort = sort;
        this.rankPosition = rankPosition;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerpGridCopySource)) {
            return false;
        }
        PerpGridCopySource copySource = (PerpGridCopySource) obj;
        // sort is compared by reference, while grid uses equals, so two sources with equal but
        // distinct sort instances are unequal.
        return this.grid.equals(copySource.grid) && this.reversed == copySource.reversed && this.runtimeBaseline == copySource.runtimeBaseline && this.sort == copySource.sort && this.rankPosition == copySource.rankPosition;
    }

    @Override
    public final int hashCode() {
        // The grid hash is scaled by 31 and folded with reversed and runtimeBaseline, each step
        // using 31. That total plus the sort hash is multiplied by 31, and rankPosition is added
        // unscaled.
        return Integer.hashCode(this.rankPosition) + ((this.sort.hashCode() + g0_2.e(y0_2.a(this.grid.hashCode() * 31, 31, this.reversed), 31, this.runtimeBaseline)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Fields are printed in declaration order (grid, reversed, runtimeBaseline, sort,
        // rankPosition), not in constructor order.
        MarketplaceGrid marketplaceGrid = this.grid;
        boolean isReversed = this.reversed;
        long baseline = this.runtimeBaseline;
        MarketplaceSort marketplaceSort = this.sort;
        int position = this.rankPosition;
        StringBuilder sb = new StringBuilder("PerpGridCopySource(grid=");
        sb.append(marketplaceGrid);
        sb.append(", reversed=");
        sb.append(isReversed);
        sb.append(", runtimeBaseline=");
        sb.append(baseline);
        sb.append(", sort=");
        sb.append(marketplaceSort);
        sb.append(", rankPosition=");
        sb.append(position);
        sb.append(")");
        return sb.toString();
    }
}
