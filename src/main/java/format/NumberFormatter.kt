package format

import app.format.FormatUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formatting for display. Patterns use English symbols, so '.' is the decimal separator and
 * ',' the grouping separator whatever the device locale.
 */
object NumberFormatter {

    /** DecimalFormat is not thread-safe, so each thread keeps its own instance of the pattern. */
    class ThreadLocalFormat(val pattern: String) : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat =
            DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    }

    /** A ratio as a percent with two decimals: 0.1234 gives "12.34%". */
    @JvmField
    val percentFormat = ThreadLocalFormat("0.00%")

    private val wholeFormat = ThreadLocalFormat("#,##0")

    /** Drops the grouping commas: "1,234.5" gives "1234.5"; null gives "". */
    @JvmStatic
    fun stripThousands(value: String?): String = value?.replace(",", "") ?: ""

    /** [digits] fraction digits, cut toward zero; with [optional] the trailing zeros are dropped. */
    @JvmStatic
    fun formatFixedDigits(value: String, digits: Int, optional: Boolean): String =
        FormatUtils.formatFixedDigits(value, digits, optional)

    @JvmStatic
    fun format(value: String, digits: Int, optional: Boolean): String = formatFixedDigits(value, digits, optional)

    @JvmStatic
    fun formatNum(value: String, digits: Int, optional: Boolean): String = formatFixedDigits(value, digits, optional)

    /** A price with its symbol's precision (at most [maxDigits]), cut toward zero, with grouping. */
    @JvmStatic
    fun formatPrice(precision: Int, maxDigits: Int, price: String?): String {
        val value = stripThousands(price).toBigDecimalOrNull() ?: return "--"
        return formatGroupedOptional(value.setScale(precision.coerceIn(0, maxDigits), RoundingMode.DOWN), precision.coerceIn(0, maxDigits), RoundingMode.DOWN, fixed = true)
    }

    @JvmStatic
    fun toPlainNumberString(value: String): String = FormatUtils.toPlainNumberString(value)

    @JvmStatic
    fun formatPercent(ratio: Double): String = percentFormat.get()!!.format(ratio)

    /** A whole number with grouping, cut toward zero: 3800000.7 gives "3,800,000". */
    @JvmStatic
    fun formatWhole(value: Double): String {
        val format = wholeFormat.get()!!
        format.roundingMode = RoundingMode.DOWN
        return format.format(value)
    }

    /** [value] to [scale] digits by [mode], trailing zeros dropped; null gives "--". */
    @JvmStatic
    fun formatTrim(value: BigDecimal?, scale: Int, mode: RoundingMode): String =
        value?.setScale(scale, mode)?.stripTrailingZeros()?.toPlainString() ?: "--"

    /** With grouping and up to [digits] fraction digits, rounded by [mode]. */
    @JvmStatic
    @JvmOverloads
    fun formatGroupedOptional(value: BigDecimal, digits: Int, mode: RoundingMode, fixed: Boolean = false): String {
        val pattern = StringBuilder("#,##0")
        if (digits > 0) {
            pattern.append('.')
            repeat(digits) { pattern.append(if (fixed) '0' else '#') }
        }
        val format = DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.ENGLISH))
        format.roundingMode = mode
        return format.format(value)
    }
}
