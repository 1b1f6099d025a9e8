package formatting

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats decimal amounts to a number of decimals, truncating toward zero. */
object DecimalFormatter {

    /** [value] cut to [scale] decimals toward zero; throws on a value that is not a number. */
    @JvmStatic
    fun toScale(scale: Int, value: String): String =
        BigDecimal(value).setScale(scale, RoundingMode.DOWN).toPlainString()

    /** Like [toScale], with "0" for a value that is not a number. */
    @JvmStatic
    fun format(scale: Int, value: String): String = try {
        toScale(scale, value)
    } catch (e: Exception) {
        "0"
    }

    /**
     * [value] with at least [minDecimals] decimals and all of its own significant ones, so no
     * digit is lost: 1.5 with 2 gives "1.50", 1.2345 with 2 gives "1.2345". Null gives "--".
     */
    @JvmStatic
    fun formatPrecise(value: BigDecimal?, minDecimals: Int): String {
        if (value == null) return "--"
        val scale = maxOf(minDecimals, value.stripTrailingZeros().scale(), 0)
        return value.setScale(scale, RoundingMode.DOWN).toPlainString()
    }
}
