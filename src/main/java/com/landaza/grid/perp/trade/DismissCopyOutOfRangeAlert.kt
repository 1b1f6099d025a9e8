/*
 * Only lowers the price-out-of-range flag; copy source and panel mode stay untouched.
 */
package com.landaza.grid.perp.trade

internal fun dismissCopyOutOfRangeAlert(viewModel: PerpGridTradeViewModel): () -> Unit = {
    viewModel._priceOutOfRange.value = false
}
