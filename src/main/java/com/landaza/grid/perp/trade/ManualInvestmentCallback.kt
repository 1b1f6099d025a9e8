/*
 * Routes the String input directly into the view model's setInitialMargin.
 */
package com.landaza.grid.perp.trade

internal fun manualInvestmentCallback(viewModel: PerpGridTradeViewModel): (String) -> Unit =
    viewModel::setInitialMargin
