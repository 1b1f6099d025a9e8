package com.landaza.grid.perp.trade

import com.landaza.grid.perp.trade.panel.PerpGridCalculator
import com.landaza.grid.perp.trade.panel.PerpGridFormState
import com.landaza.grid.perp.trade.panel.PerpGridOrderSpec
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode
import app.grid.data.GridRecommendation

/**
 * Spec shown by the chart preview, built from the mode, the form and the recommendation if any.
 */
internal fun chartSpec(
    mode: PerpGridPanelMode,
    form: PerpGridFormState,
    recommendation: GridRecommendation?,
): PerpGridOrderSpec = PerpGridCalculator.toGridParams(mode, form, recommendation)
