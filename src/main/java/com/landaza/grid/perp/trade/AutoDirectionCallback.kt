/*
 * Wraps the view model's setDirection as a callback taking a GridDirection.
 */
package com.landaza.grid.perp.trade

import com.landaza.grid.model.GridDirection

internal fun autoDirectionCallback(viewModel: PerpGridTradeViewModel): (GridDirection) -> Unit =
    viewModel::setDirection
