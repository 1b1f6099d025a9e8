package numberformat

import java.math.BigDecimal
import java.math.RoundingMode

/** A decimal as text with exactly [scale] decimals, rounded with [mode] ("1.005", 2, HALF_UP gives "1.01"). */
object DecimalFormatter {
    @JvmStatic
    fun format(value: BigDecimal, scale: Int, mode: RoundingMode): String = value.setScale(scale, mode).toPlainString()
}
