/*
 * Declares six tab constants in a fixed order, from PNL_OVERVIEW to GRID_DETAILS.
 */
package com.landaza.grid.perp.detail

enum class PerpGridDetailTab {
    PNL_OVERVIEW, POSITION, PENDING_ORDER, OPEN_ORDERS, ORDER_HISTORY, GRID_DETAILS
}
