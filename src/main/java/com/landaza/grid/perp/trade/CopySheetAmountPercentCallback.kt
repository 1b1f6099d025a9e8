/*
 * Hands out setMarginPercent from the given view model as an Int callback.
 */
package com.landaza.grid.perp.trade

internal fun copySheetAmountPercentCallback(viewModel: PerpGridTradeViewModel): (Int) -> Unit =
    viewModel::setMarginPercent
