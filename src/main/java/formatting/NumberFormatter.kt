package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats quantities to a precision, truncating toward zero so a shown amount never rounds up. */
object NumberFormatter {

    /** [value] cut to [precision] decimals; throws on a value that is not a number. */
    @JvmStatic
    fun format(precision: Int, value: String): String =
        BigDecimal(value).setScale(precision, RoundingMode.DOWN).toPlainString()

    /** [value] cut to [precision] decimals with trailing zeros kept; throws on a value that is not a number. */
    @JvmStatic
    fun formatWithScale(precision: Int, value: String): String = format(precision, value)
}
