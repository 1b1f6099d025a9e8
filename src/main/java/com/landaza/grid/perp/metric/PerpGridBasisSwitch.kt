package com.landaza.grid.perp.metric

/**
 * 利润 ↔ 浮动盈亏的切换。
 */
enum class PerpGridBasisSwitch { PROFIT, PNL }
