/*
 * Passes a chosen month straight to selectMonth, without the future-month check that
 * NextMonthReference applies.
 */
package com.landaza.portfolio.elmerio

import java.time.YearMonth

// A bound reference to ElmeRioViewModel::selectMonth.
class SelectMonthReference(private val receiver: ElmeRioViewModel) : Function1<YearMonth, Unit> {
    override fun invoke(yearMonth: YearMonth) {
        (receiver as ElmeRioViewModel).selectMonth(yearMonth)
    }
}
