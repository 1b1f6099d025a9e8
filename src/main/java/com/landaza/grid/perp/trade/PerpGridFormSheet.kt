package com.landaza.grid.perp.trade

/**
 * Private to this file, so only code here can name these sheets.
 */
private enum class PerpGridFormSheet { MARGIN_MODE, LEVERAGE, STEP_TYPE }
