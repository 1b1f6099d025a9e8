/*
 * Holds one page of marketplace grids along with a total count and a snapshot timestamp, and gives
 * it value equality over all three fields.
 */
package app.grid.data;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketplacePage {

    @NotNull
    public final ArrayList<MarketplaceGrid> grids;
    public final int total;
    public final long snapshotTime;

    public MarketplacePage(@NotNull ArrayList<MarketplaceGrid> grids, int total, long snapshotTime) {
        // The caller's list is stored as passed, so later changes to that list alter this page's
        // equals and hashCode results.
        this.grids = grids;
        this.total = total;
        this.snapshotTime = snapshotTime;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketplacePage)) {
            return false;
        }
        MarketplacePage other = (MarketplacePage) o;
        if (!this.grids.equals(other.grids)) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return this.snapshotTime == other.snapshotTime;
    }

    public int hashCode() {
        // The list hash depends on every grid it contains, so hashing a large page walks the whole
        // list.
        int result = this.grids.hashCode();
        result = (result * 31) + Integer.hashCode(this.total);
        result = (result * 31) + Long.hashCode(this.snapshotTime);
        return result;
    }

    @NotNull
    public String toString() {
        return "MarketplacePage(grids=" + this.grids + ", total=" + this.total + ", snapshotTime=" + this.snapshotTime + ")";
    }
}
