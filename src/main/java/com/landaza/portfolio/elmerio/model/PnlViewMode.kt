/*
 * Two ways to display the data: as a calendar or as bars.
 */
package com.landaza.portfolio.elmerio.model

enum class PnlViewMode {
    CALENDAR,
    BARS,
}
