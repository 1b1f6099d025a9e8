/*
 * Shared writers that put fields into TrackParams for the grid analytics events; the action
 * classes in this package call them from their invoke methods. They cover the marketplace copy
 * event, the result and error code pair, labels for panel mode, copy type and direction, a grid
 * settings block and the trigger settings. The enum mappers throw NoWhenBranchMatchedException for
 * any constant they do not list.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.futures.common.PriceType;
import com.landaza.grid.model.GridCopyType;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.MarketplaceSort;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;

import app.grid.data.MarketplaceGrid;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;

public final class GridTrackHelpers {

    /**
     * Records a copy taken from a marketplace listing. Runtime is measured against the supplied
     * now in milliseconds rather than the system clock. A reversed copy adds the opposite
     * direction as applied_direction, and only a non-reversed copy writes entry_element.
     */
    public static final void trackOrderCopy(TrackParams eventParams, MarketplaceGrid marketplaceGrid, boolean reversed, MarketplaceSort marketplaceSort, int rankPosition, long now) {
        eventParams.putString("strategy_id", String.valueOf(marketplaceGrid.strategyId));
        eventParams.putString("symbol", marketplaceGrid.symbol);
        eventParams.putString("source_direction", marketplaceGrid.direction.name());
        if (reversed) {
            eventParams.putString("applied_direction", marketplaceGrid.oppositeDirection().name());
        }
        eventParams.putInt(marketplaceGrid.leverage, "leverage");
        eventParams.putString("sort_by", marketplaceSort.name());
        eventParams.putInt(rankPosition, "rank_position");
        if (!reversed) {
            eventParams.putString("entry_element", "copy_button");
        }
        BigDecimal pnl = marketplaceGrid.pnl;
        if (pnl != null) {
            eventParams.putDouble("pnl_usd", pnl.doubleValue());
        }
        BigDecimal roiRatio = marketplaceGrid.roiRatio;
        if (roiRatio != null) {
            eventParams.putDouble("roi", roiRatio.doubleValue());
        }
        // Runtime is only reported for a known start time that is not in the future.
        long bookTime = marketplaceGrid.bookTime;
        Long runtimeMillis = null;
        // Example: a bookTime 10,800,000 ms before now gives 3 hours, and 7,199,999 ms gives 1
        // because of integer division. A bookTime of 0 or one later than now omits runtime_hours.
        if (bookTime > 0) {
            long elapsed = now - bookTime;
            if (elapsed >= 0) {
                runtimeMillis = elapsed;
            }
        }
        if (runtimeMillis != null) {
            eventParams.putLong(runtimeMillis.longValue() / 3600000, "runtime_hours");
        }
        eventParams.putInt(marketplaceGrid.matchedCount, "matched_trades_total");
    }

    /**
     * Writes result and error_code as a pair. A success always reports the error code none and
     * discards any passed code; a failure without a code reports unknown.
     */
    public static final void trackResult(TrackParams eventParams, boolean success, String errorCode) {
        eventParams.putString("result", success ? "success" : "failure");
        if (success) {
            errorCode = "none";
        } else if (errorCode == null) {
            errorCode = "unknown";
        }
        eventParams.putString("error_code", errorCode);
    }

    /**
     * A non-null copy type returns marketplace without reading the panel mode; only with no copy
     * type does AUTO or MANUAL decide the label.
     */
    public static final String configModeName(PerpGridPanelMode perpGridPanelMode, GridCopyType gridCopyType) {
        if (gridCopyType != null) {
            return "marketplace";
        }
        switch (perpGridPanelMode) {
            case AUTO:
                return "auto";
            case MANUAL:
                return "manual";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String directionName(GridDirection gridDirection) {
        switch (gridDirection) {
            case NEUTRAL:
                return "neutral";
            case LONG:
                return "long";
            case SHORT:
                return "short";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Writes a grid's settings: stop loss and take profit as presence flags; leverage, investment
     * and grid count are left out when null.
     */
    public static final void putGridParams(TrackParams eventParams, boolean hasStopLoss, Integer leverage, boolean hasTakeProfit, BigDecimal investment, Integer gridCount) {
        eventParams.putBoolean("has_stop_loss", hasStopLoss);
        if (leverage != null) {
            eventParams.putInt(leverage.intValue(), "leverage");
        }
        eventParams.putBoolean("has_take_profit", hasTakeProfit);
        if (investment != null) {
            eventParams.putDouble("total_investment", investment.doubleValue());
        }
        if (gridCount != null) {
            eventParams.putInt(gridCount.intValue(), "grid_number");
        }
    }

    /**
     * At most one trigger_price_type is sent. It is the grid trigger's type when there is one,
     * else the stop trigger's type, else nothing. Example: no grid trigger and a stop trigger with
     * LAST gives last, while any other non-null type gives mark.
     */
    public static final void trackTriggers(TrackParams eventParams, boolean hasGridTrigger, PriceType priceType, boolean hasStopTrigger, PriceType stopPriceType, boolean closePositionsOnStop) {
        eventParams.putBoolean("has_grid_trigger", hasGridTrigger);
        eventParams.putBoolean("has_stop_trigger", hasStopTrigger);
        if (!hasGridTrigger) {
            priceType = hasStopTrigger ? stopPriceType : null;
        }
        if (priceType != null) {
            eventParams.putString("trigger_price_type", priceType == PriceType.LAST ? "last" : "mark");
        }
        // Reported as true whatever the arguments are; only the close-positions flag comes from
        // the caller.
        eventParams.putBoolean("cancel_orders_on_stop", true);
        eventParams.putBoolean("close_positions_on_stop", closePositionsOnStop);
    }
}
