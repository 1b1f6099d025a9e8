package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridPanelMode
import kotlinx.coroutines.flow.update

/** Copy the auto-generated config into the manual form and switch to manual mode. */
internal fun copyRecommendationToManual(viewModel: PerpGridTradeViewModel) {
    // Any state other than Ready leaves the form and the mode unchanged.
    val ready = viewModel.autoState.value as? RecommendationState.Ready ?: return
    val copied = ready.recommendation
    // The form is filled before the mode switch.
    viewModel.formState.update { form -> viewModel.applyRecommendation(form, copied) }
    viewModel.setPanelMode(PerpGridPanelMode.MANUAL)
}
