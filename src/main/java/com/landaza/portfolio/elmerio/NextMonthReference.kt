/*
 * Moves the selected month forward by one, but never past the current month in the view model's
 * zone.
 */
package com.landaza.portfolio.elmerio

import java.time.YearMonth

// A bound reference to ElmeRioViewModel::goNextMonth.
class NextMonthReference(private val receiver: ElmeRioViewModel) : Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        val target = viewModel.mutableState.value.yearMonth.plusMonths(1)
        // On the current month the target is next month, which is after now, so nothing happens.
        if (target.isAfter(YearMonth.now(viewModel.zone))) return
        viewModel.selectMonth(target)
    }
}
