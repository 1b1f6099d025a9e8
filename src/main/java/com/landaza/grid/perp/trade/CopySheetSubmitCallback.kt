/*
 * Exposes the view model's onCreateGridClick as a callback with no arguments.
 */
package com.landaza.grid.perp.trade

internal fun copySheetSubmitCallback(viewModel: PerpGridTradeViewModel): () -> Unit =
    viewModel::onCreateGridClick
