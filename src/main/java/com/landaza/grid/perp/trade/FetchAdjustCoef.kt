package com.landaza.grid.perp.trade

/**
 * Loads the adjust coefficient and stores it on success; a failed load leaves the current value.
 */
internal suspend fun fetchAdjustCoef(model: PerpGridTradeViewModel) {
    // The loaded coefficient is stored in _adjustCoef, replacing any earlier value.
    model.repository.loadProfile().onSuccess { coef ->
        model._adjustCoef.value = coef
    }
}
