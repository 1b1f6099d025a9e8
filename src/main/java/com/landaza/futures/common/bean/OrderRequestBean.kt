package com.landaza.futures.common.bean

import tradechain.OrderRequestSpec

/**
 * The fields every futures order request carries, as the order API names them: what to trade,
 * which way, how much and at what price, and the take-profit / stop-loss attached to it. Empty
 * text and null mean "not set" and are left out of the request. It travels through the order
 * checks of a TradeChain before it is placed.
 */
open class OrderRequestBean : OrderRequestSpec {
    var symbol: String = ""

    /** "BUY" or "SELL". */
    var side: String = ""

    /** "BOTH" in one-way mode, "LONG" or "SHORT" in hedge mode. */
    var positionSide: String = ""

    /** The API's order type ("LIMIT", "STOP_MARKET", ...); empty: derived from the form's order type. */
    var type: String = ""

    var quantity: String = ""
    var price: String = ""
    var stopPrice: String = ""
    var leverage: String = ""
    var timeInForce: String = ""
    var workingType: String = ""

    var reduceOnly: Boolean? = null
    var closePosition: Boolean? = null
    var priceProtect: Boolean? = null
    var postOnly: Boolean? = null

    /** Trailing stop: the callback rate and the price that activates it. */
    var callbackRate: String? = null
    var activationPrice: String? = null

    var strategyTakeProfitTriggerPrice: String? = null
    var strategyTakeProfitTriggerPriceWorkingType: String? = null
    var strategyStopLossTriggerPrice: String? = null
    var strategyStopLossTriggerPriceWorkingType: String? = null
    var strategyAdvancedTakeProfitOrderType: String? = null
    var strategyAdvancedTakeProfitOrderPrice: String? = null
    var strategyAdvancedStopLossOrderType: String? = null
    var strategyAdvancedStopLossOrderPrice: String? = null
    var strategyWorkingType: String? = null
}
