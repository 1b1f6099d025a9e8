package decimal

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic on number strings. A null, empty or unparsable operand counts as zero;
 * results are plain strings without exponent.
 */
object DecimalMath2 {
    @JvmField
    val ZERO: BigDecimal = BigDecimal.ZERO

    @JvmField
    val zero: BigDecimal = ZERO

    @JvmStatic
    fun toDecimal(value: String?): BigDecimal =
        value?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** The value as a plain string: "1.0E-5" becomes "0.00001", an invalid value "0". */
    @JvmStatic
    fun normalize(value: String?): String = toDecimal(value).toPlainString()

    @JvmStatic
    fun add(a: String?, b: String?): String = toDecimal(a).add(toDecimal(b)).toPlainString()

    /** a over b: a position's PnL over its margin, its ROE (PositionItemMapper), to 8 digits; "0" when b is zero. */
    @JvmStatic
    fun addStrings(a: String?, b: String?): String = divide(8, a, b)

    @JvmStatic
    fun subtract(a: String?, b: String?): String = toDecimal(a).subtract(toDecimal(b)).toPlainString()

    @JvmStatic
    fun multiply(a: String?, b: String?): String = toDecimal(a).multiply(toDecimal(b)).toPlainString()

    @JvmStatic
    fun multiplyAll(vararg values: String?): String =
        values.fold(BigDecimal.ONE) { acc, v -> acc.multiply(toDecimal(v)) }.toPlainString()

    /** a / b to [scale] digits, rounded half up; "0" when b is zero. */
    @JvmStatic
    fun divide(scale: Int, a: String?, b: String?): String {
        val divisor = toDecimal(b)
        if (divisor.signum() == 0) return "0"
        return toDecimal(a).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString()
    }

    /** Margin of a position: amount × price × ratio, where ratio is 1 / leverage. */
    @JvmStatic
    fun calcMargin(amount: String?, price: String?, ratio: String?): String = multiplyAll(amount, price, ratio)
}
