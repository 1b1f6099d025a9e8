package app.grid.data

import com.landaza.grid.model.GridDirection
import com.landaza.grid.model.GridHistoryPeriod

/**
 * Filter for the grid history list.
 */
data class GridHistoryFilter(
    /** Trading-pair symbol (e.g. `"BTCUSDT"`). */
    val symbol: String? = null,
    /** Long / Short. */
    val direction: GridDirection? = null,
    /** Default = three-month quick range. */
    val period: GridHistoryPeriod = GridHistoryPeriod.THREE_MONTHS,
    /** Range start in millis. */
    val startMs: Long? = null,
    /** Range end in millis. */
    val endMs: Long? = null,
)
