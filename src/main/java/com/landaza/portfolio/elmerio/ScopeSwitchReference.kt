/*
 * Writes a new account scope into state, then calls buildCalendar rather than loadCalendar.
 */
package com.landaza.portfolio.elmerio

import com.landaza.portfolio.elmerio.model.PnlAccountScope

// A bound reference to ElmeRioViewModel::switchScope.
class ScopeSwitchReference(private val receiver: ElmeRioViewModel) : Function1<PnlAccountScope, Unit> {
    override fun invoke(scope: PnlAccountScope) {
        val viewModel = receiver as ElmeRioViewModel
        // Picking the scope already in state returns early, so there is no state write and no
        // rebuild.
        if (scope == viewModel.mutableState.value.scope) return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(scope = scope)
        viewModel.buildCalendar()
    }
}
