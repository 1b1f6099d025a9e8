/*
 * Holds kline chart settings; its data-class equality lets syncKlineParams tell when any setting
 * has changed.
 */
package com.landaza.grid.perp.trade.kline

internal data class PerpGridKlineParams(
    @JvmField val symbol: String,
    val interval: String,
    @JvmField val tickSize: Int,
    @JvmField val quantityPrecision: Int,
    @JvmField val pair: String,
    @JvmField val contractType: String,
    val baseAsset: String,
    val quoteAsset: String,
    @JvmField val listingTime: Long,
)
