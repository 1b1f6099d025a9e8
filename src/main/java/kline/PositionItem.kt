package kline

import com.finance.skylinef.plugin.PositionPnlType

/**
 * A position as the chart engine shows it. The mappers build it by what the values are (size,
 * margin, unit, side text, liquidation price); the engine bridge reads the same values under the
 * chart's names (entryPrice, amount, amountUnit, directionLabel, liqPrice, liqLabel).
 */
data class PositionItem(
    val id: Any?,
    val pnl: Any?,
    val pnlType: PositionPnlType,
    val positionSize: Any?,
    val margin: Any?,
    val unit: String?,
    val side: Any?,
    val pnlLabel: String?,
    val sideText: String?,
    val liquidationPrice: String?,
    val liquidationLabel: String?,
) {
    val entryPrice: Any? get() = positionSize
    val amount: Any? get() = margin
    val amountUnit: String? get() = unit
    val directionLabel: String? get() = sideText
    val liqPrice: String? get() = liquidationPrice
    val liqLabel: String? get() = liquidationLabel

    /** The pair's display name, which the account view models set on each mapped position. */
    var symbolName: String = ""
}
