package math

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic on numbers held as text (prices, amounts, rates). A null, empty or
 * unreadable value counts as 0; results are plain text without trailing zeros. Division by zero
 * gives "0"; a quotient keeps [DIVIDE_SCALE] decimals unless a scale is given, rounded down.
 */
object DecimalMath {

    private const val DIVIDE_SCALE = 16

    private fun num(value: String?): BigDecimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun text(value: BigDecimal): String =
        if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()

    @JvmStatic
    fun add(a: String?, b: String?): String = text(num(a).add(num(b)))

    @JvmStatic
    fun add(a: String?, b: String?, c: String?): String = text(num(a).add(num(b)).add(num(c)))

    @JvmStatic
    fun addStrings(a: String?, b: String?): String = add(a, b)

    @JvmStatic
    fun subtract(a: String?, b: String?): String = text(num(a).subtract(num(b)))

    @JvmStatic
    fun subtract(a: String?, b: String?, c: String?): String = text(num(a).subtract(num(b)).subtract(num(c)))

    @JvmStatic
    fun multiply(a: String?, b: String?): String = text(num(a).multiply(num(b)))

    @JvmStatic
    fun multiply(a: String?, b: String?, c: String?): String = multiplyAll(a, b, c)

    @JvmStatic
    fun multiplyAll(vararg values: String?): String =
        text(values.fold(BigDecimal.ONE) { acc, v -> acc.multiply(num(v)) })

    @JvmStatic
    fun product(vararg values: String?): String = multiplyAll(*values)

    @JvmStatic
    fun divide(a: String?, b: String?): String = divide(DIVIDE_SCALE, a, b)

    @JvmStatic
    fun divide(scale: Int, a: String?, b: String?): String {
        val divisor = num(b)
        if (divisor.signum() == 0) return "0"
        return text(num(a).divide(divisor, scale, RoundingMode.DOWN))
    }

    @JvmStatic
    fun calc(a: String?, b: String?): String = divide(a, b)

    /** The number of decimals a step such as a tick size has ("0.01" gives 2, "5" gives 0). */
    @JvmStatic
    fun precisionOf(step: String?): Int = maxOf(num(step).stripTrailingZeros().scale(), 0)
}
