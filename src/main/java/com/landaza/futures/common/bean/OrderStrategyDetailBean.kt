/*
 * Models a strategy order and its sub-orders as JSON-mapped data classes, with defaults so that
 * missing keys become empty strings, zero, "0" or null. Each SubOrder joins its parsed fields with
 * exchangeInfo, avgPrice and lastPrice, which callers set after parsing. Its derived getters read
 * exchangeInfo on every access and return fixed defaults while it is null. So exchangeInfo must be
 * assigned before the precision values reflect the actual symbol.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.Symbol
import sc.JsonField
import sc.SerializedName

/**
 * subOrders defaults to null when the key is absent, so callers must handle both null and an empty
 * list; bookTime and updateTime fall back to 0.
 */
data class OrderStrategyDetailBean(
    @JsonField
    @SerializedName("strategyId")
    val strategyId: String = "",
    @JsonField
    @SerializedName("clientStrategyId")
    val clientStrategyId: String = "",
    @JsonField
    @SerializedName("strategyType")
    val strategyType: String = "",
    @JsonField
    @SerializedName("strategyStatus")
    val strategyStatus: String = "",
    @JsonField
    @SerializedName("subOrders")
    val subOrders: List<SubOrder>? = null,
    @JsonField
    @SerializedName("bookTime")
    val bookTime: Long = 0,
    @JsonField
    @SerializedName("updateTime")
    val updateTime: Long = 0,
) {
    /**
     * price, stopPrice, activationPrice and workingType are var, so they can be changed after
     * parsing. firstDrivenId and secondDrivenId default to "0", not "".
     */
    data class SubOrder(
        @JsonField
        @SerializedName("strategyId")
        val strategyId: String = "",
        @JsonField
        @SerializedName("strategySubId")
        val strategySubId: Int = 0,
        @JsonField
        @SerializedName("orderId")
        val orderId: String = "",
        @JsonField
        @SerializedName("status")
        val status: String = "",
        @JsonField
        @SerializedName("clientOrderId")
        val clientOrderId: String = "",
        @JsonField
        @SerializedName("firstDrivenId")
        val firstDrivenId: String = "0",
        @JsonField
        @SerializedName("firstDrivenOn")
        val firstDrivenOn: String = "",
        @JsonField
        @SerializedName("firstTrigger")
        val firstTrigger: String = "",
        @JsonField
        @SerializedName("secondDrivenId")
        val secondDrivenId: String = "0",
        @JsonField
        @SerializedName("secondDrivenOn")
        val secondDrivenOn: String = "",
        @JsonField
        @SerializedName("secondTrigger")
        val secondTrigger: String = "",
        @JsonField
        @SerializedName("securityType")
        val securityType: String = "",
        @JsonField
        @SerializedName("symbol")
        val symbol: String = "",
        @JsonField
        @SerializedName("side")
        val side: String = "",
        @JsonField
        @SerializedName("positionSide")
        val positionSide: String = "",
        @JsonField
        @SerializedName("type")
        val type: String = "",
        @JsonField
        @SerializedName("timeInForce")
        val timeInForce: String = "",
        @JsonField
        @SerializedName("quantity")
        val quantity: String = "",
        @JsonField
        @SerializedName("reduceOnly")
        val reduceOnly: Boolean = false,
        @JsonField
        @SerializedName("closePosition")
        val closePosition: Boolean = false,
        @JsonField
        @SerializedName("price")
        var price: String = "0",
        @JsonField
        @SerializedName("stopPrice")
        var stopPrice: String = "0",
        @JsonField
        @SerializedName("activationPrice")
        var activationPrice: String = "0",
        @JsonField
        @SerializedName("callbackRate")
        val callbackRate: String = "0",
        @JsonField
        @SerializedName("workingType")
        var workingType: String = "",
        @JsonField
        @SerializedName("triggerTime")
        val triggerTime: Long = 0
    ) {
        // Declared in the class body, so it is left out of the data class's equals, hashCode,
        // toString and copy; a copy starts with null here.
        var exchangeInfo: Symbol? = null

        // Starts empty and is only filled by callers; the same holds for lastPrice.
        var avgPrice: String = ""
        var lastPrice: String = ""

        // The elvis covers a null exchangeInfo as well as a null value read from it.
        val contractSize: String
            get() = exchangeInfo?.contractSize ?: "0"
        val baseAsset: String
            get() = exchangeInfo?.baseAsset ?: ""
        val quotaAsset: String
            get() = exchangeInfo?.quoteAsset ?: ""
        val equalQtyPrecision: Int
            get() = exchangeInfo?.equalQtyPrecision ?: 0
        // Limit-style orders use the limit step size; falls back to minTrade when none is known
        val stepSize: Int
            get() = when(type) {
                "STOP", "TAKE_PROFIT" -> {
                    // STOP and TAKE_PROFIT share the limit step with LIMIT.
                    exchangeInfo?.qtyLimitStepSize
                }
                "LIMIT" -> {
                    exchangeInfo?.qtyLimitStepSize
                }
                else -> {
                    // Every other type takes this branch, including the default empty type.
                    // Example: a MARKET sub-order with no exchangeInfo gets null here, so stepSize
                    // falls back to minTrade, which is 3.
                    exchangeInfo?.qtyMarketStepSize
                }
            } ?: minTrade

        // Also serves as the stepSize fallback, so it must stay non-null.
        val minTrade: Int
            get() = exchangeInfo?.quantityPrecision ?: 3

        // Defaults to 2 until exchangeInfo is set.
        val tickSize: Int
            get() = exchangeInfo?.pricePrecision ?: 2
    }
}
