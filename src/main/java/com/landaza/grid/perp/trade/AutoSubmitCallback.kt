/*
 * Returns onCreateGridClick as a no-argument callback; invoking it runs that handler.
 */
package com.landaza.grid.perp.trade

internal fun autoSubmitCallback(viewModel: PerpGridTradeViewModel): () -> Unit =
    viewModel::onCreateGridClick
