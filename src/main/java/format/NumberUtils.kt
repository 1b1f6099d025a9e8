package format

import java.math.BigDecimal

/** Number conversions for display values. */
object NumberUtils {
    /** The value as a decimal, grouping commas ignored; missing or invalid text gives zero. */
    @JvmStatic
    fun toBigDecimal(value: String?): BigDecimal =
        NumberFormatter.stripThousands(value).trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
}
