/*
 * Clears the out-of-range flag and copy source, without changing panel mode or confirming.
 */
package com.landaza.grid.perp.trade

internal fun dismissCopySheet(viewModel: PerpGridTradeViewModel): () -> Unit = {
    viewModel._priceOutOfRange.value = false
    viewModel._copySource.value = null
}
