package com.landaza.grid.perp.trade.panel

/**
 * Two grid panel modes, AUTO and MANUAL, for choosing panel behaviour.
 */
enum class PerpGridPanelMode { AUTO, MANUAL }
