/*
 * Holds one order-history row as preformatted display strings, together with the side, status and
 * precision values the list binds. A non-null prediction marks a prediction order, whose figures
 * come from the two predictionFilled fields.
 */
package com.landaza.spot.classic.orders.orderhisotry

import androidx.annotation.StringRes
import com.landaza.common.R
import com.landaza.spot.R as SpotR
import app.trade.prediction.PredictionDisplay

data class OrderHistory(
    val assetName: String,
    val dateTime: String,
    val orderType: String,
    val orderTypeWithTradeSide: String,
    val orderStatus: OrderStatus,
    val executed: String,
    val amount: String,
    val price: String,
    val avgPrice: String?,
    val condition: String?,
    val isBuy: Boolean,
    val baseAsset: String,
    val quoteAsset: String,
    val total: String,
    val timeInForce: String,
    val minTrade: Int,
    val tickSize: Int,
    val hash: String?,
    // Prediction order fields (null = normal spot order)
    val prediction: PredictionDisplay?,
    val predictionFilledOrderPrice: String?,
    val predictionFilledTotalAmount: String?,
) {
    /**
     * Each status object pairs a numeric code (-1, 0, 1, 2 or 4) with the string resource shown
     * for it. The code is only a constructor argument and is not stored as a property.
     */
    sealed class OrderStatus(code: Int, @StringRes val messageRes: Int) {
        object UnknownStatus : OrderStatus(-1, SpotR.string.order_type_unknown)

        object CanceledStatus : OrderStatus(0, R.string.canceled)

        object PartiallyFilledStatus : OrderStatus(1, R.string.state_partially_filled)

        object FilledCompletelyStatus : OrderStatus(2, R.string.filled_completely)

        object ExpiredStatus : OrderStatus(4, R.string.state_expired)
    }
}
