/*
 * Calendar cell for one date; pnl is nullable, so a day can carry no figure.
 */
package app.elmerio

import java.math.BigDecimal
import java.time.LocalDate

data class PnlDayCell(
    @JvmField val date: LocalDate,
    @JvmField val day: Int,
    @JvmField val inCurrentMonth: Boolean,
    val isToday: Boolean,
    @JvmField val pnl: BigDecimal?
)
