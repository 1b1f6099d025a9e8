/*
 * Holds one futures symbol's ready-to-show quote together with the precision and grid order limits
 * needed to build orders, where null limits mean no usable value was supplied.
 */
package com.landaza.grid.perp.trade

import java.math.BigDecimal

data class PerpGridSymbolQuote(
    @JvmField val symbol: String,
    @JvmField val baseAsset: String,
    @JvmField val quoteAsset: String,
    val lastPrice: String,
    val changePercentText: String,
    val isChangeUp: Boolean,
    @JvmField val iconUrl: String?,
    val isPerpetual: Boolean,
    @JvmField val priceTickSize: Int,
    @JvmField val quantityPrecision: Int,
    val orderQtyScale: Int,
    val pair: String,
    val contractType: String,
    val listingTime: Long,
    val minGridQty: BigDecimal?,
    val minGridNotional: BigDecimal?,
    val minPrice: BigDecimal?,
    val maxPrice: BigDecimal?,
    val markPrice: String?,
)
