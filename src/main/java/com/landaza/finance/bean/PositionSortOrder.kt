/*
 * Direction held by PositionSort; unlike SortOrder it also has NONE.
 */
package com.landaza.finance.bean

enum class PositionSortOrder {
    NONE,
    IN_ORDER,
    REVERSE
}
