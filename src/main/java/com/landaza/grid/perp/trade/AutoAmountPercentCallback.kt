/*
 * Exposes the view model's setMarginPercent as a callback taking an Int.
 */
package com.landaza.grid.perp.trade

internal fun autoAmountPercentCallback(viewModel: PerpGridTradeViewModel): (Int) -> Unit =
    viewModel::setMarginPercent
