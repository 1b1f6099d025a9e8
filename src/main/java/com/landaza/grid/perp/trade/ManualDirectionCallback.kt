/*
 * Hands the view model's setDirection out as a GridDirection callback.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.model.GridDirection

internal fun manualDirectionCallback(viewModel: PerpGridTradeViewModel): (GridDirection) -> Unit =
    viewModel::setDirection
