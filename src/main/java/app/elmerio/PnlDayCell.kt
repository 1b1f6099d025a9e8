package app.elmerio

import java.math.BigDecimal
import java.time.LocalDate

/**
 * pnl is nullable so a day with no figure stays distinct from zero. inCurrentMonth marks cells
 * from neighbouring months.
 */
data class PnlDayCell(
    val date: LocalDate,
    val day: Int,
    val inCurrentMonth: Boolean,
    val isToday: Boolean,
    val pnl: BigDecimal?
)
