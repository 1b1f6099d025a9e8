/*
 * One balance detail row built around a MarketPair; only the asset names and price may be null.
 */
package com.landaza.data.beans

data class MarketBalanceDetailPair(
    val baseAsset: String?=null,
    val quoteAsset: String?=null,
    val price: String?=null,
    val changeAmount: Double,
    val changePercentText: String,
    val coin2UsdtRate: String,
    val cashText: String,
    val pair: MarketPair,
)
