/*
 * Captures the arguments of a marketplace copy event at construction and forwards them to
 * GridTrackHelpers.trackOrderCopy when invoked with a TrackParams receiver.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.grid.model.MarketplaceSort;

import app.grid.data.MarketplaceGrid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderCopyTrackAction implements Function1<TrackParams, Unit> {
    /**
     * The field names do not match their contents: $entrySource holds reversed, $orderBook the
     * grid, $rank the sort order, $sort the rank position and $strategyId the now timestamp.
     */
    public final boolean $entrySource;
    public final MarketplaceGrid $orderBook;
    public final MarketplaceSort $rank;
    public final int $sort;
    public final long $strategyId;

    /**
     * The argument order differs from trackOrderCopy's, with rank position and now first and
     * reversed last, so keep the mapping in step when editing.
     */
    public OrderCopyTrackAction(int rankPosition, long now, MarketplaceSort marketplaceSort, MarketplaceGrid marketplaceGrid, boolean reversed) {
        this.$orderBook = marketplaceGrid;
        this.$entrySource = reversed;
        this.$rank = marketplaceSort;
        this.$sort = rankPosition;
        this.$strategyId = now;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        final MarketplaceGrid marketplaceGrid = this.$orderBook;
        final boolean reversed = this.$entrySource;
        final MarketplaceSort marketplaceSort = this.$rank;
        final int rankPosition = this.$sort;
        final long now = this.$strategyId;
        GridTrackHelpers.trackOrderCopy(receiver, marketplaceGrid, reversed, marketplaceSort, rankPosition, now);
        return Unit.INSTANCE;
    }
}
