/*
 * Sends investment text unchanged to setInitialMargin through a String callback.
 */
package com.landaza.grid.perp.trade

internal fun autoInvestmentCallback(viewModel: PerpGridTradeViewModel): (String) -> Unit =
    viewModel::setInitialMargin
