/*
 * Two values choosing which bottom sheet is shown: sort or symbol.
 */
package com.landaza.grid.perp.marketplace

enum class PerpGridMarketplaceSheet { SORT, SYMBOL }
