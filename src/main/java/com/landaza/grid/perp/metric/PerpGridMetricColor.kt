/*
 * Semantic color roles; the three risk roles pair with margin tiers.
 */
package com.landaza.grid.perp.metric

/**
 * "角色"色：调用方按语义选择，而非直接给出具体颜色值。
 */
enum class PerpGridMetricColor {
    PRIMARY,
    PLACEHOLDER,
    UP,
    DOWN,
    LONG,
    SHORT,
    RISK_LOW,
    RISK_MEDIUM,
    RISK_HIGH,
}
