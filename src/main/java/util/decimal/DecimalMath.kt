/*
 * Price, rate and amount formulas on decimal strings, computed through math.DecimalMath. They
 * return "0" for zero or unusable inputs and for results outside their allowed sign. Each calc*
 * function passes its arguments unchanged to one of the formulas.
 */
package util.decimal

import math.DecimalMath as DecimalMath2
import java.math.BigDecimal

object DecimalMath {
    /** bidPrice × (1 + mgPrice / 100 × 方向 / quantity)，结果不大于 0 时返回 "0" */
    @JvmStatic
    fun priceFromRate(mgPrice: String, quantity: Int, direction: Int, bidPrice: String): String {
        // Only a bidPrice that parses to exactly zero stops here; unparsable text goes on to the
        // arithmetic. Example: mgPrice 10, quantity 2, direction 1 and bidPrice 100 give 1 + 0.1 /
        // 2 = 1.05 and a result of 105.
        if (bidPrice.toDoubleOrNull() == 0.0) return "0"

        // Any direction of zero or more counts as positive.
        val sign = if (direction >= 0) "1" else "-1"
        val diffRateStr = DecimalMath2.add(
            "1",
            DecimalMath2.divide(DecimalMath2.multiply(DecimalMath2.divide(mgPrice, "100"), sign), quantity.toString())
        )

        if ((diffRateStr.toDoubleOrNull() ?: 0.0) <= 0.0) return "0"

        return DecimalMath2.multiply(bidPrice, diffRateStr)
    }

    /** quantity × (1 + entryPrice / (带方向的 markPrice × quantity))，结果为负时返回 "0" */
    @JvmStatic
    fun priceFromAmount(magnification: Int, entryPrice: String, markPrice: String?, quantity: String): String {
        if ((markPrice?.toDoubleOrNull() ?: 0.0) == 0.0) return "0"
        if ((quantity.toDoubleOrNull() ?: 0.0) == 0.0) return "0"

        // markPrice supplies the magnitude and magnification only the sign, through signedAbs.
        // Example: magnification 1, markPrice 50, quantity 2 and entryPrice 100 give reserve 100,
        // ratio 1 and result (1 + 1) × 2 = 4.
        val grade = signedAbs(markPrice!!, magnification.toDouble())
        val decimal = quantity.toBigDecimalOrNull() ?: return "0"

        val reserve = DecimalMath2.multiply(grade, decimal.toPlainString())
        if ((reserve.toDoubleOrNull() ?: 0.0) == 0.0) return "0"

        val ratio = DecimalMath2.divide(entryPrice, reserve)
        // A zero ratio returns quantity unchanged, which equals (1 + 0) × quantity.
        if ((ratio.toDoubleOrNull() ?: 0.0) == 0.0) { return decimal.toPlainString() }

        val result = DecimalMath2.multiply(DecimalMath2.add("1", ratio), quantity.toString())

        if ((result.toDoubleOrNull() ?: 0.0) < 0.0) { return "0" }

        return result
    }

    /** 方向 × (bidPrice - mgPrice) × direction / mgPrice × 100 */
    @JvmStatic
    fun rateFromPrice(bidPrice: String, quantity: Int, direction: Int, mgPrice: String): String {
        if (mgPrice.toDoubleOrNull() == 0.0) return "0"
        if ((bidPrice.toDoubleOrNull() ?: 0.0) == 0.0) return "0"

        // The sign comes from quantity, and direction is multiplied in separately. Example: bid
        // 110, mg 100, quantity 1 and direction 1 give 10 × 1 / 100 × 100 = 10.
        val sign = if (quantity >= 0) "1" else "-1"
        val priceDelta = DecimalMath2.multiply(sign, DecimalMath2.subtract(bidPrice, mgPrice.toString()))
        return DecimalMath2.multiply(
            DecimalMath2.divide(DecimalMath2.multiply(priceDelta, direction.toString()), mgPrice.toString()),
            "100"
        )
    }

    /** |quantity|，markPrice 为负时取负 */
    @JvmStatic
    fun signedAbs(quantity: String, markPrice: Double?): String {
        val decimal = quantity.toBigDecimalOrNull()
        // Unparsable quantity counts as zero, and a null markPrice throws at !!. Example: ("-3.5",
        // 2.0) gives 3.5 and ("3.5", -2.0) gives -3.5.
        return DecimalMath2.multiply((decimal ?: BigDecimal.ZERO).abs().toString(), if (markPrice!! < 0.0) "-1" else "1")
    }

    /** 带方向的 entryPrice × (mgPrice - bidPrice) */
    @JvmStatic
    fun amountFromPrice(accountBalance: Int, mgPrice: String?, entryPrice: String?, bidPrice: String?): String {
        if ((entryPrice?.toDoubleOrNull() ?: 0.0) == 0.0 || bidPrice?.toDoubleOrNull() == 0.0) return "0"
        if ((mgPrice?.toDoubleOrNull() ?: 0.0) == 0.0) return "0"

        // entryPrice gives the magnitude and accountBalance the sign. Example: entryPrice 2,
        // accountBalance 1, mgPrice 105 and bidPrice 100 give 2 × 5 = 10; accountBalance -1 gives
        // -10.
        val qty = signedAbs(entryPrice!!, accountBalance.toDouble())

        if ((qty.toDoubleOrNull() ?: 0.0) == 0.0) return "0"
        // Catches a null or unparsable bidPrice, which the first check lets through because null
        // is not equal to 0.0.
        if ((bidPrice?.toDoubleOrNull() ?: 0.0) == 0.0) return "0"
        if ((mgPrice?.toDoubleOrNull() ?: 0.0) == 0.0) return "0"

        return DecimalMath2.multiply(qty, DecimalMath2.subtract(mgPrice!!, bidPrice!!))
    }

    // The same calculations under the names some callers use.
    @JvmStatic
    fun calcPriceForRate(mgPrice: String, quantity: Int, direction: Int, bidPrice: String) = priceFromRate(mgPrice, quantity, direction, bidPrice)

    /**
     * calcScaledAmount computes rateFromPrice, calcProduct computes amountFromPrice and
     * calcRemainder computes priceFromAmount.
     */
    @JvmStatic
    fun calcScaledAmount(bidPrice: String, quantity: Int, direction: Int, mgPrice: String) = rateFromPrice(bidPrice, quantity, direction, mgPrice)

    @JvmStatic
    fun calcProduct(accountBalance: Int, mgPrice: String?, entryPrice: String?, bidPrice: String?) = amountFromPrice(accountBalance, mgPrice, entryPrice, bidPrice)

    @JvmStatic
    fun calcRemainder(magnification: Int, entryPrice: String, markPrice: String?, quantity: String) = priceFromAmount(magnification, entryPrice, markPrice, quantity)
}
