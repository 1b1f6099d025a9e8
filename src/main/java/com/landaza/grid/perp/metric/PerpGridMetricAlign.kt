/*
 * Alignment choice for a metric's value within a data row.
 */
package com.landaza.grid.perp.metric

/**
 * 数据行中数值的对齐方向。
 */
enum class PerpGridMetricAlign {
    START,
    END,
}
