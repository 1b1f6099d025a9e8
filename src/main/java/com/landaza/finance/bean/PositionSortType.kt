/*
 * Field a PositionSort orders by: symbol, ROE, size or risk ratio.
 */
package com.landaza.finance.bean

enum class PositionSortType {
    SYMBOL,
    ROE,
    SIZE,
    RISK_RATIO
}
