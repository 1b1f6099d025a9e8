package lorvero

import java.math.BigDecimal
import java.math.RoundingMode

/** The grid summary's average daily matched trades: the matched count over the days the grid has run. */
object GridRunTimeFormatter {
    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /**
     * [matchedCount] over the whole days from [triggerTime] to [referenceTime] (a started day counts, and at least
     * one day), to two places. Null when the count is no number or the grid has not started by [referenceTime].
     */
    @JvmStatic
    fun formatRunTime(referenceTime: Long, matchedCount: String?, triggerTime: Long): String? {
        val count = matchedCount?.toBigDecimalOrNull() ?: return null
        if (triggerTime <= 0L || referenceTime < triggerTime) return null
        val days = maxOf(1L, (referenceTime - triggerTime + DAY_MILLIS - 1) / DAY_MILLIS)
        return count.divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_UP).toPlainString()
    }
}
