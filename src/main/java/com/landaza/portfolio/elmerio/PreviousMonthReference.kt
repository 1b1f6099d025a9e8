/*
 * Moves the selected month back by one through selectMonth, with no lower bound.
 */
package com.landaza.portfolio.elmerio


// A bound reference to ElmeRioViewModel::goPreviousMonth.
class PreviousMonthReference(private val receiver: ElmeRioViewModel) : Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        viewModel.selectMonth(viewModel.mutableState.value.yearMonth.minusMonths(1))
    }
}
