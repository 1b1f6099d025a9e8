package decimal

import java.math.BigDecimal
import java.math.RoundingMode

/** The value to [scale] digits by [mode], as plain text without exponent. */
fun BigDecimal.formatDecimal(scale: Int, mode: RoundingMode): String =
    setScale(scale.coerceAtLeast(0), mode).toPlainString()
