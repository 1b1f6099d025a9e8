/*
 * Same capture-and-forward as OrderCopyTrackAction, so both classes emit identical fields through
 * GridTrackHelpers.trackOrderCopy.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.grid.model.MarketplaceSort;

import app.grid.data.MarketplaceGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderSortTrackAction implements Function1<TrackParams, Unit> {
    /**
     * As in OrderCopyTrackAction, the field names do not describe their contents; the constructor
     * shows which argument each field holds.
     */
    public final boolean $entrySource;
    public final MarketplaceGrid $orderBook;
    public final MarketplaceSort $rank;
    public final int $sort;
    public final long $strategyId;

    public OrderSortTrackAction(int rankPosition, long now, MarketplaceSort marketplaceSort, MarketplaceGrid marketplaceGrid, boolean reversed) {
        this.$orderBook = marketplaceGrid;
        this.$entrySource = reversed;
        this.$rank = marketplaceSort;
        this.$sort = rankPosition;
        this.$strategyId = now;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        int rankPosition = this.$sort;
        long now = this.$strategyId;
        GridTrackHelpers.trackOrderCopy(receiver, this.$orderBook, this.$entrySource, this.$rank, rankPosition, now);
        return Unit.INSTANCE;
    }
}
