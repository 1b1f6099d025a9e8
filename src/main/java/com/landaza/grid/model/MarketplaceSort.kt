/*
 * Marketplace sort orders: highest or lowest, by PnL or by ROI.
 */
package com.landaza.grid.model

enum class MarketplaceSort { HIGHEST_PNL, HIGHEST_ROI, LOWEST_PNL, LOWEST_ROI }
