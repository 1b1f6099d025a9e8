/*
 * Turns a symbol's trading-rule values into display strings, with "--" standing in for a missing
 * value.
 */
package com.landaza.marketdetail.tradingrules

import com.landaza.data.beans.Filter
import com.landaza.data.beans.Symbol
import app.format.NumberFormatter
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

internal object TradingRuleFormatter {

    @JvmField
    val HUNDRED = BigDecimal(100)

    /**
     * Returns the first filter of the given type, or null when the symbol has no filters or none
     * match.
     */
    @JvmStatic
    fun findFilter(
        symbol: Symbol,
        filterType: String,
    ): Filter? = symbol.filters?.firstOrNull { it.filterType == filterType }

    @JvmStatic
    fun formatInteger(value: Int?): String {
        return if (value != null) {
            NumberFormatter.formatGroupedOptional(value.toBigDecimal(), 0, RoundingMode.HALF_UP)
        } else {
            "--"
        }
    }

    @JvmStatic
    fun formatPercent(
        decimals: Int,
        value: BigDecimal,
    ): String {
        // Example: 0.015 with 2 decimals becomes 1.500, rounds to 1.50 and prints as "1.5%".
        val scaled = value
            .multiply(HUNDRED)
            .setScale(decimals, RoundingMode.HALF_UP)
        // Zero is printed as a plain "0" instead of a scaled zero.
        val normalized = if (scaled.compareTo(BigDecimal.ZERO) != 0) {
            if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else scaled.stripTrailingZeros()
        } else {
            BigDecimal.ZERO
        }
        // toPlainString keeps stripped whole numbers out of exponent form: 1 with 2 decimals
        // strips to 1E+2 and prints "100%".
        return normalized.toPlainString() + "%"
    }

    @JvmStatic
    fun formatWithUnit(value: String?, unit: String): String {
        val rawValue = value?.takeIf { it.isNotBlank() } ?: return "--"
        // Text that is not a number is shown unchanged, followed by the unit.
        val number = rawValue.toBigDecimalOrNull() ?: return "$rawValue $unit"
        return "${NumberFormatter.formatGroupedOptional(number, 18, RoundingMode.HALF_UP)} $unit"
    }
}
