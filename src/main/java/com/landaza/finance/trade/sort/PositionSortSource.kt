/*
 * Position list a sort belongs to; each source stores its own saved sort.
 */
package com.landaza.finance.trade.sort

// 仓位排序来源
enum class PositionSortSource {
    PERP,
    SHIELD,
}
