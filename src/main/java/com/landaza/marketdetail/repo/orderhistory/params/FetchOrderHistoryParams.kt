package com.landaza.marketdetail.repo.orderhistory.params

/**
 * Times are plain strings, with no parsing or range checks here.
 */
open class FetchOrderHistoryParams(
    val symbol: String,
    val startTime: String,
    val endTime: String,
) {

    class DefaultParams(
        symbol: String, startTime: String, endTime: String
    ) : FetchOrderHistoryParams(symbol, startTime, endTime)

    enum class TradeType {
        Spot, CrossMargin, IsolatedMargin
    }
}
