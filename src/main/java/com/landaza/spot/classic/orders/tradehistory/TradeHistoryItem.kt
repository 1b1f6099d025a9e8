/*
 * Holds one display row of the spot trade history as formatted strings, built from the SDK trade
 * record. The secondary constructor turns missing fields into empty strings and formats the time.
 * It picks the buy or sell label, isBuy and the prediction display from the side, and prefers
 * totalQuota over money for the total.
 */
package com.landaza.spot.classic.orders.tradehistory

import android.content.Context
import app.format.TimeUtil
import app.trade.prediction.PredictionDisplay
import app.trade.prediction.PredictionDisplayFactory
import com.landaza.trade.sdk.data.TradeHistory

/**
 * Fields are mutable and exposed as plain Java fields. For example, a trade with no side on a list
 * filtered with "SELL" gets the sell label and isBuy false. With "" it is also labelled sell,
 * because only "BUY" yields the buy label.
 */
data class TradeHistoryItem(
    @JvmField var baseAsset: String,
    @JvmField var quoteAsset: String,
    @JvmField var feeAsset: String,
    @JvmField var dateTime: String,
    @JvmField var category: String,
    @JvmField var price: String,
    @JvmField var filled: String,
    @JvmField var fee: String,
    @JvmField var total: String,
    @JvmField var isBuy: Boolean,
    @JvmField var prediction: PredictionDisplay? = null,
    @JvmField var realizedProfit: String? = null,
) {
    /**
     * One row of the spot trade history from the server's trade. [orderType] is the side the
     * list is filtered on ("BUY", "SELL" or "" for all); it stands in for a trade without a side.
     */
    constructor(context: Context, trade: TradeHistory, orderType: String) : this(
        baseAsset = trade.baseAsset.orEmpty(),
        quoteAsset = trade.quoteAsset.orEmpty(),
        feeAsset = trade.feeAsset.orEmpty(),
        dateTime = trade.time?.let { TimeUtil.formatDateTime(it) }.orEmpty(),
        category = context.getString(
            if ((trade.side ?: orderType) == "BUY") com.landaza.common.R.string.buy else com.landaza.common.R.string._sell
        ),
        price = trade.price.orEmpty(),
        filled = trade.qty.orEmpty(),
        fee = trade.fee.orEmpty(),
        total = trade.totalQuota ?: trade.money.orEmpty(),
        isBuy = (trade.side ?: orderType) == "BUY",
        prediction = PredictionDisplayFactory.create(
            context, trade.symbol, (trade.side ?: orderType) == "BUY", trade.predictionInfo
        ),
        realizedProfit = trade.realizedProfit,
    )

    /**
     * Prints the name TradeHistory rather than the class name, with every field in constructor
     * order.
     */
    override fun toString(): String =
        "TradeHistory(baseAsset=$baseAsset, quoteAsset=$quoteAsset, feeAsset=$feeAsset, dateTime=$dateTime, " +
            "category=$category, price=$price, filled=$filled, fee=$fee, total=$total, isBuy=$isBuy, " +
            "prediction=$prediction, realizedProfit=$realizedProfit)"
}
