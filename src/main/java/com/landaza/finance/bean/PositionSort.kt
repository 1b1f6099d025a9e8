/*
 * Pairs a sort direction with a field; only the direction is reassignable.
 */
package com.landaza.finance.bean

data class PositionSort(
    var order: PositionSortOrder,
    val type: PositionSortType
)
