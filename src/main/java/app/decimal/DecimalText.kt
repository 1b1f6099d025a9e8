package app.decimal

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Plain text of the value cut (rounded down) to [maxDigits] decimals, with trailing zeros dropped
 * down to [minDigits] decimals.
 */
fun BigDecimal.formatDecimal(maxDigits: Int, minDigits: Int): String {
    var scaled = setScale(maxDigits, RoundingMode.DOWN).stripTrailingZeros()
    if (scaled.scale() < minDigits) {
        scaled = scaled.setScale(minDigits)
    }
    return scaled.toPlainString()
}
