package com.landaza.spot.classic.orders.tradehistory

import app.trade.prediction.PredictionDisplay

/**
 * All values are preformatted display strings. prediction and realizedProfit stay null when
 * absent.
 */
data class TradeHistoryItem(
    var baseAsset: String,
    var quoteAsset: String,
    var feeAsset: String,
    var dateTime: String,
    var category: String,
    var price: String,
    var filled: String,
    var fee: String,
    var total: String,
    var isBuy: Boolean,
    var prediction: PredictionDisplay? = null,
    var realizedProfit: String? = null,
) {
    /**
     * Prints the label "TradeHistory", not the class name.
     */
    override fun toString(): String =
        "TradeHistory(baseAsset=$baseAsset, quoteAsset=$quoteAsset, feeAsset=$feeAsset, dateTime=$dateTime, " +
            "category=$category, price=$price, filled=$filled, fee=$fee, total=$total, isBuy=$isBuy, " +
            "prediction=$prediction, realizedProfit=$realizedProfit)"
}
