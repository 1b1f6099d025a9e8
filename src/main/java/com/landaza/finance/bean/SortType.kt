/*
 * Field a SortItem orders by; four values, from NAME to DAY_CHANGE.
 */
package com.landaza.finance.bean

enum class SortType {
    NAME,
    VOL,
    LAST_PRICE,
    DAY_CHANGE
}
