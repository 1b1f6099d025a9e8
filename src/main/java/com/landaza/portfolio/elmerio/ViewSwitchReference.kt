/*
 * Writes a new view mode into state and, unlike a scope switch, starts no rebuild or reload.
 */
package com.landaza.portfolio.elmerio

import com.landaza.portfolio.elmerio.model.PnlViewMode

// A bound reference to ElmeRioViewModel::switchView.
class ViewSwitchReference(private val receiver: ElmeRioViewModel) : Function1<PnlViewMode, Unit> {
    override fun invoke(mode: PnlViewMode) {
        val viewModel = receiver as ElmeRioViewModel
        // An unchanged mode returns early and leaves state untouched.
        if (mode == viewModel.mutableState.value.viewMode) return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(viewMode = mode)
    }
}
