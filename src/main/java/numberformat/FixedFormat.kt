package numberformat

import java.math.BigDecimal
import java.math.RoundingMode

/** A decimal as text with exactly [scale] decimals, rounded with [mode]: the same as [DecimalFormatter.format]. */
fun formatFixed(value: BigDecimal, scale: Int, mode: RoundingMode): String = DecimalFormatter.format(value, scale, mode)
