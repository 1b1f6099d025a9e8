/*
 * Three fixed options, declared as margin mode, leverage and step type.
 */
package com.landaza.grid.perp.trade

enum class PerpGridFormSheet { MARGIN_MODE, LEVERAGE, STEP_TYPE }
