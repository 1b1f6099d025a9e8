package util

import format.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal amounts as display text. */
object NumberText {
    /** [value] to at most [scale] decimals by [mode], trailing zeros dropped ("1.50000000" shows "1.5"). */
    @JvmStatic
    fun format(value: BigDecimal, scale: Int, mode: RoundingMode): String = NumberFormatter.formatTrim(value, scale, mode)
}
