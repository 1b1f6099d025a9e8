package com.landaza.grid.perp.trade.kline

/**
 * Data class equality decides whether syncKlineParams reopens the options dialog.
 */
internal data class PerpGridKlineParams(
    val symbol: String,
    val interval: String,
    val tickSize: Int,
    val quantityPrecision: Int,
    val pair: String,
    val contractType: String,
    val baseAsset: String,
    val quoteAsset: String,
    val listingTime: Long,
)
