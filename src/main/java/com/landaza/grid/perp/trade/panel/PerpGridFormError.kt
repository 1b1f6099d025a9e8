package com.landaza.grid.perp.trade.panel

/**
 * Form validation failures covering range, grid count and margin.
 */
enum class PerpGridFormError { RANGE_INVALID, GRID_COUNT_OUT_OF_BOUNDS, MARGIN_INVALID }
