package gridformat

import com.landaza.grid.format.GridValueTrend
import format.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/** Display text of the grid account metrics: amounts with their profit rate, trends and run times. */
object GridMetricFormat {
    /** "--" for a missing value, "******" when hidden, else the signed amount (2 decimals, down) and, with a rate, "(+6.5%)". */
    @JvmStatic
    fun formatMetricValue(value: BigDecimal?, rate: BigDecimal?, hidden: Boolean): String {
        if (value == null) return "--"
        if (hidden) return "******"
        val amount = signed(value, NumberFormatter.formatTrim(value, 2, RoundingMode.DOWN))
        if (rate == null) return amount
        val percent = rate.multiply(BigDecimal(100))
        return "$amount (${signed(percent, NumberFormatter.formatTrim(percent, 2, RoundingMode.DOWN))}%)"
    }

    @JvmStatic
    fun trendOf(value: BigDecimal?): GridValueTrend = when {
        value == null -> GridValueTrend.FLAT
        value.signum() > 0 -> GridValueTrend.UP
        value.signum() < 0 -> GridValueTrend.DOWN
        else -> GridValueTrend.FLAT
    }

    /** A run time in milliseconds as "2d 3h 15m", "3h 15m" or "15m"; "--" when missing or not positive. */
    @JvmStatic
    fun durationText(millis: Long?): String {
        if (millis == null || millis <= 0L) return "--"
        val minutes = millis / 60_000L
        val days = minutes / (24 * 60)
        val hours = minutes / 60 % 24
        val mins = minutes % 60
        return when {
            days > 0 -> "${days}d ${hours}h ${mins}m"
            hours > 0 -> "${hours}h ${mins}m"
            else -> "${mins}m"
        }
    }

    private fun signed(value: BigDecimal, text: String): String = if (value.signum() > 0) "+$text" else text
}
