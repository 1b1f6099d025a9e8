/*
 * Reloads the calendar for whichever month the state currently holds.
 */
package com.landaza.portfolio.elmerio


// A bound reference to ElmeRioViewModel::retry.
class RetryReference(private val receiver: ElmeRioViewModel) : Function0<Unit> {
    override fun invoke() {
        val viewModel = receiver as ElmeRioViewModel
        viewModel.loadCalendar(viewModel.mutableState.value.yearMonth)
    }
}
