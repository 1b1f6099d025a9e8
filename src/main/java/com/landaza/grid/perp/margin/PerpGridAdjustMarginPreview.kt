/*
 * Holds before-and-after margin ratio and liquidation price figures for a margin adjustment; every
 * field defaults to null.
 */
package com.landaza.grid.perp.margin

import java.math.BigDecimal

data class PerpGridAdjustMarginPreview(
    val occupiedMargin: BigDecimal? = null,
    val marginBalanceAfter: BigDecimal? = null,
    val marginRatioBefore: BigDecimal? = null,
    val marginRatioAfter: BigDecimal? = null,
    val liqPriceBefore: BigDecimal? = null,
    val liqPriceAfter: BigDecimal? = null,
)
