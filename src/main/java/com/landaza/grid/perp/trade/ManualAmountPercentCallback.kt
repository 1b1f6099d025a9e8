/*
 * Binds setMarginPercent of the given view model to an Int callback.
 */
package com.landaza.grid.perp.trade

internal fun manualAmountPercentCallback(viewModel: PerpGridTradeViewModel): (Int) -> Unit =
    viewModel::setMarginPercent
