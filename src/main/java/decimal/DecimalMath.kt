package decimal

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic on number strings for trade forms, and the take-profit / stop-loss sums. A
 * null, empty or unparsable operand counts as zero. Direction is 1 for long and -1 for short.
 */
object DecimalMath {
    private const val DIVIDE_SCALE = 16
    private val HUNDRED = BigDecimal(100)

    private fun d(value: String?): BigDecimal = DecimalMath2.toDecimal(value)

    @JvmStatic
    fun multiply(a: String?, b: String?): String = DecimalMath2.multiply(a, b)

    /** A trade form's total from its price and amount texts: price × amount, as TradeAmountCalculator keeps it. */
    @JvmStatic
    fun format(price: String?, amount: String?): String = multiply(price, amount)

    @JvmStatic
    fun product(a: String?, b: String?, c: String?): String = DecimalMath2.multiplyAll(a, b, c)

    /** a / b to 16 digits with trailing zeros dropped; "0" when b is zero. */
    @JvmStatic
    fun divide(a: String?, b: String?): String = strip(DecimalMath2.divide(DIVIDE_SCALE, a, b))

    /** a / b to [scale] digits, rounded down; "0" when b is zero. */
    @JvmStatic
    fun divideWithScale(scale: Int, a: String?, b: String?): String {
        val divisor = d(b)
        if (divisor.signum() == 0) return "0"
        return d(a).divide(divisor, scale, RoundingMode.DOWN).toPlainString()
    }

    /** Profit of closing [amount] at [price]: direction × (price − entry) × amount. */
    @JvmStatic
    fun calcProduct(direction: Int, price: String?, amount: String?, entryPrice: String?): String =
        d(price).subtract(d(entryPrice)).multiply(d(amount)).multiply(BigDecimal(direction)).toPlainString()

    /** Return on margin in percent: direction × (price − entry) / entry × leverage × 100. */
    @JvmStatic
    fun calcScaledAmount(price: String?, direction: Int, leverage: Int, entryPrice: String?): String {
        val entry = d(entryPrice)
        if (entry.signum() == 0) return "0"
        return strip(
            d(price).subtract(entry).divide(entry, DIVIDE_SCALE, RoundingMode.HALF_UP)
                .multiply(BigDecimal(leverage)).multiply(HUNDRED).multiply(BigDecimal(direction)).toPlainString()
        )
    }

    /** The price at which the return reaches [rate] percent: entry × (1 + direction × rate / 100 / leverage). */
    @JvmStatic
    fun calcPriceForRate(rate: String?, leverage: Int, direction: Int, entryPrice: String?): String {
        if (leverage == 0) return d(entryPrice).toPlainString()
        val move = d(rate).divide(HUNDRED.multiply(BigDecimal(leverage)), DIVIDE_SCALE, RoundingMode.HALF_UP)
        return strip(d(entryPrice).multiply(BigDecimal.ONE.add(move.multiply(BigDecimal(direction)))).toPlainString())
    }

    /** The price at which closing [amount] gives [profit]: entry + direction × profit / amount. */
    @JvmStatic
    fun calcRemainder(direction: Int, profit: String?, amount: String?, entryPrice: String?): String {
        val size = d(amount)
        if (size.signum() == 0) return d(entryPrice).toPlainString()
        val move = d(profit).divide(size, DIVIDE_SCALE, RoundingMode.HALF_UP).multiply(BigDecimal(direction))
        return strip(d(entryPrice).add(move).toPlainString())
    }

    private fun strip(value: String): String = BigDecimal(value).stripTrailingZeros().toPlainString()
}
