/*
 * Holds a fixed-point value as an Int numerator plus a count of digits after the point. Comparison
 * and equality first rescale both sides to a shared digit count, and hashing is refused outright.
 */
package app.decimal2

import kotlin.math.max

internal class DecimalFraction(val numerator: Int, digits: Int) : Comparable<DecimalFraction> {
    // Number of digits after the decimal point
    val digits: Int

    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
        this.digits = digits
    }

    /**
     * Multiplies or divides the numerator by the AccountState.powersOfTen entry at the digit
     * difference; dropping digits truncates toward zero, as Int division does.
     */
    fun rescale(newDigits: Int): Int {
        val pow10 = AccountState.powersOfTen
        return when {
            digits == newDigits -> numerator
            newDigits > digits -> numerator * pow10[newDigits - digits]
            else -> numerator / pow10[digits - newDigits]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Scaling both to the larger count only multiplies, so no digits are lost before
        // comparing.
        val tmpDigits = max(digits, other.digits)
        val left = rescale(tmpDigits)
        val right = other.rescale(tmpDigits)
        return left.compareTo(right)
    }

    override fun equals(other: Any?): Boolean {
        return (other is DecimalFraction) && (this.compareTo(other) == 0)
    }

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val pow10 = AccountState.powersOfTen
        val pow = pow10[digits]
        // With pow 100 and numerator 1205: 12, then 5 + 100 = 105, minus its leading 1 gives
        // "12.05", so adding pow zero-pads the fraction.
        return "${numerator / pow}.${(numerator % pow + pow).toString().removePrefix("1")}"
    }
}
