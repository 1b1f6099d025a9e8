/*
 * History look-back windows, each carrying its length in days, from 1 to 365.
 */
package com.landaza.grid.model

enum class GridHistoryPeriod(val days: Int) {
    DAY(1),
    WEEK(7),
    THREE_MONTHS(90),
    YEAR(365),
}
