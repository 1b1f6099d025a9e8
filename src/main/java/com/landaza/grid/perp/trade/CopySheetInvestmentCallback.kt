/*
 * Passes the typed String straight to the view model's setInitialMargin.
 */
package com.landaza.grid.perp.trade

internal fun copySheetInvestmentCallback(viewModel: PerpGridTradeViewModel): (String) -> Unit =
    viewModel::setInitialMargin
