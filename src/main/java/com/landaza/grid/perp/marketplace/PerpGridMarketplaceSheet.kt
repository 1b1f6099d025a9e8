package com.landaza.grid.perp.marketplace

/**
 * Private to this file, so only declarations here can use it.
 */
private enum class PerpGridMarketplaceSheet { SORT, SYMBOL }
