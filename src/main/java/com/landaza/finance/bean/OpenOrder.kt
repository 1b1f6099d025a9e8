package com.landaza.finance.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

const val GRID_OPEN_ORDERS_SUB = "grid_sub"


fun OpenOrder.isMarketOrder(): Boolean =
        type == "STOP_LOSS_MARKET" || type == "TAKE_PROFIT_MARKET"
                || type == "STOP_MARKET" || type == "MARKET"


/**
 * STOP_MARKET counts both as a market order and as having a trigger condition.
 */
fun OpenOrder.shouldShowTriggerCondition(): Boolean {
    return type == "STOP_LOSS_LIMIT" || type == "TAKE_PROFIT_LIMIT"
            || type == "STOP_LOSS_MARKET" || type == "TAKE_PROFIT_MARKET" || type == "STOP_MARKET"
}

/**
 * Post-only here means a LIMIT order with timeInForce "GTX".
 */
fun OpenOrder.isPostOnly(): Boolean = type == "LIMIT" && timeInForce == "GTX"

/**
 * One open spot order, as the order list returns it and as the user-data stream pushes it
 * ("executionReport", whose one-letter keys are the alternates). [minTrade] and [tickSize] are
 * the pair's quantity and price decimals, filled in by the screen; -1 until then.
 */
data class OpenOrder(
    @Expose @SerializedName(value = "orderId", alternate = ["i"]) var orderId: String = "",
    @Expose @SerializedName(value = "clientOrderId", alternate = ["c"]) var clientOrderId: String = "",
    @Expose @SerializedName(value = "symbol", alternate = ["s"]) var symbol: String = "",
    @Expose @SerializedName(value = "side", alternate = ["S"]) var side: String = "",
    @Expose @SerializedName(value = "type", alternate = ["o"]) var type: String = "",
    @Expose @SerializedName(value = "timeInForce", alternate = ["f"]) var timeInForce: String = "",
    @Expose @SerializedName(value = "status", alternate = ["X"]) var status: String = "",
    @Expose @SerializedName(value = "price", alternate = ["p"]) var price: String = "",
    @Expose @SerializedName(value = "stopPrice", alternate = ["P"]) var stopPrice: String = "",
    @Expose @SerializedName(value = "origQty", alternate = ["q"]) var origQty: String = "",
    @Expose @SerializedName(value = "executedQty", alternate = ["z"]) var executedQty: String = "",
    @Expose @SerializedName("avgPrice") var avgPrice: String = "",
    /** Creation time in epoch milliseconds, as text. */
    @Expose @SerializedName(value = "time", alternate = ["O"]) var time: String = "",
    @Expose @SerializedName("baseAsset") var baseAsset: String = "",
    @Expose @SerializedName("quoteAsset") var quoteAsset: String = "",
    @Expose @SerializedName("productName") var productName: String = "",
    @Expose @SerializedName("hidden") var isHiddenOrder: Boolean = false,
    /** The on-chain hash of the order, when it has one. */
    @Expose @SerializedName("hash") var hash: String? = null,
    var minTrade: Int = -1,
    var tickSize: Int = -1,
) {
    /** The list identity of the order. */
    val id: String
        get() = orderId
}
