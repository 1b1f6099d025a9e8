/*
 * Helpers for PnL chart data: a formatter that adds a sign and two decimals, plus list extensions
 * that find the grid PnL change from the earliest to the latest point, check that a field parses
 * on every point, and thin a series to evenly spaced points.
 */
package com.landaza.data.beans

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

private const val PNL_SCALE = 2

internal fun BigDecimal.formatWithSign(): String {
    val sign = when {
        this > BigDecimal.ZERO -> "+"
        this < BigDecimal.ZERO -> "-"
        else -> ""
    }
    // Truncates toward zero, so -1.239 becomes "-1.23", and zero gives "0.00" with no sign.
    val magnitude = abs().setScale(PNL_SCALE, RoundingMode.DOWN)
    return "$sign${magnitude.toPlainString()}"
}

/**
 * 按 dt 排序后末点与首点 gridPnl 的差值
 * 任一点无法解析时返回 null
 */
fun List<PortFolioLineChartBean>.gridPnlDiff(): BigDecimal? {
    if (size < 2) return null
    // A missing or non-numeric dt sorts as 0, so that point comes first.
    val sorted = sortedBy { it.dt?.toLongOrNull() ?: 0L }
    // The return inside map leaves the whole function with null as soon as any gridPnl is missing
    // or not a number.
    val values = sorted.map { it.gridPnl?.toBigDecimalOrNull() ?: return null }
    return values.last() - values.first()
}

/**
 * 所有点的该字段是否均可解析为数值
 */
fun List<PortFolioLineChartBean>.hasGridSeries(
    field: (PortFolioLineChartBean) -> String?,
): Boolean {
    if (isEmpty()) return false
    return all { field(it)?.toBigDecimalOrNull() != null }
}

/**
 * 按实际可用点数抽点
 */
fun List<PortFolioLineChartBean>.pickPoints(): List<PortFolioLineChartBean> {
    if (isEmpty()) return emptyList()
    return when {
        size >= 9 -> evenlyPick(this,5)
        size >= 7 -> evenlyPick(this,4)
        else -> this
    }
}

/**
 * 等距抽点
 */
private fun evenlyPick(
    list: List<PortFolioLineChartBean>,
    count: Int,
): List<PortFolioLineChartBean> {
    // For 9 points and a count of 5, step is 2, so indices 0, 2, 4, 6 and 8 are picked; for 7
    // points and a count of 4, indices 0, 2, 4 and 6 are picked.
    val step = (list.size - 1).toDouble() / (count - 1)
    return (0 until count).map { i -> list[(i * step).roundToInt()] }
}
