package com.landaza.marketdetail.repo.orderhistory.params

/**
 * The pair whose order history is fetched: its symbol and its base and quote assets.
 */
open class FetchOrderHistoryParams(
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
) {

    class DefaultParams(
        symbol: String, baseAsset: String, quoteAsset: String
    ) : FetchOrderHistoryParams(symbol, baseAsset, quoteAsset)

    enum class TradeType {
        Spot, CrossMargin, IsolatedMargin
    }
}
