package valueformat

import com.landaza.grid.format.GridValueTrend
import gridformat.GridMetricFormat
import format.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/** Display text of grid values: "--" for a missing value, "******" for a hidden one. */

private const val MISSING = "--"
private const val HIDDEN = "******"

/** An amount cut down to [scale] decimals, trailing zeros dropped. */
fun formatAmount(value: BigDecimal?, hidden: Boolean = false, scale: Int = 2): String = when {
    value == null -> MISSING
    hidden -> HIDDEN
    else -> NumberFormatter.formatTrim(value, scale, RoundingMode.DOWN)
}

/** A price at the symbol's price scale. */
fun formatPrice(scale: Int, price: BigDecimal?, hidden: Boolean): String = formatAmount(price, hidden, scale)

/** A quantity at up to 8 decimals. */
fun formatQuantity(value: BigDecimal?, hidden: Boolean): String = formatAmount(value, hidden, 8)

/** A profit with its rate: "+12.5 (+6.25%)". */
fun formatPnl(value: BigDecimal?, ratio: BigDecimal?, hidden: Boolean): String =
    GridMetricFormat.formatMetricValue(value, ratio, hidden)

/** A ratio as a percentage at 2 decimals: 0.0625 shows "6.25%". */
fun formatPercent(ratio: BigDecimal, mode: RoundingMode): String =
    NumberFormatter.formatTrim(ratio.multiply(BigDecimal(100)), 2, mode) + "%"

/** A rate (such as an annualized yield) as a percentage, rounded half up. */
fun formatRate(rate: BigDecimal): String = formatPercent(rate, RoundingMode.HALF_UP)

/** A run time in milliseconds: "2d 3h 15m"; "--" when missing. */
fun formatDuration(millis: Long?): String = GridMetricFormat.durationText(millis)

fun trendOf(value: BigDecimal?): GridValueTrend = GridMetricFormat.trendOf(value)
