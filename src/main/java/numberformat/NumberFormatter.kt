package numberformat

import app.format.FormatUtils
import java.math.RoundingMode

/** Numbers held as text shown with a given number of decimals: the same formatting as [FormatUtils.formatWithMode]. */
object NumberFormatter {
    /** [value] with [digits] decimals rounded by [mode], its integer part grouped when [grouping]; "" when unreadable. */
    @JvmStatic
    fun format(value: String, digits: Int, mode: RoundingMode, grouping: Boolean): String =
        FormatUtils.formatWithMode(value, digits, mode, grouping)
}
