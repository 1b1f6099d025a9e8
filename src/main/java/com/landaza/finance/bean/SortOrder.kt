/*
 * Two sort directions used by SortItem, without PositionSortOrder's NONE.
 */
package com.landaza.finance.bean

enum class SortOrder {
    IN_ORDER,
    REVERSE
}
