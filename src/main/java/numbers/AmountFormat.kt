package numbers

import app.format.FormatUtils
import java.math.BigDecimal

/** Balance amounts as the funds header shows them: two decimals, cut toward zero, thousands grouped ("0.00" for none). */
object AmountFormat {
    @JvmStatic
    fun format(value: BigDecimal): String = FormatUtils.formatGroupedDigits(value.toPlainString(), 2, false)
}
