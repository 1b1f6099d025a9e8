package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode

/**
 * Spec built from the mode and the form, with the recommendation only when the
 * [RecommendationState] is Ready.
 */
internal fun effectiveSpec(
    mode: PerpGridPanelMode,
    form: PerpGridFormState,
    state: RecommendationState,
): PerpGridOrderSpec = PerpGridCalculator.toGridParams(
    mode,
    form,
    (state as? RecommendationState.Ready)?.recommendation,
)
