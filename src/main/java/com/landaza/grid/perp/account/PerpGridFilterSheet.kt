/*
 * Lists the filter sheets, three for running and three for history.
 */
package com.landaza.grid.perp.account

internal enum class PerpGridFilterSheet {
    RUNNING_SYMBOL,
    RUNNING_DIRECTION,
    RUNNING_MARGIN,
    HISTORY_SYMBOL,
    HISTORY_DIRECTION,
    HISTORY_PERIOD,
}
