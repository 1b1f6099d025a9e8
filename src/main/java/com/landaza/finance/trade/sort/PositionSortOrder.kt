/*
 * Direction of a position sort, saved per source by the sort dialog.
 */
package com.landaza.finance.trade.sort

// 排序方向
enum class PositionSortOrder {
    HIGH_TO_LOW,
    LOW_TO_HIGH,
}
