package app.resp.model

/**
 * The order type chosen on a spot place-order panel; the panel shows the inputs of the chosen
 * type and sends its type name with the order.
 */
sealed class OrderTypeData(val type: String) {
    /** A price the panel sets for this type; when set it fills the price field instead of the last price. */
    var latestPrice: String? = null

    val priceOverride: String? get() = latestPrice

    /** Market and stop-market orders fill at the market: no price or total input. */
    val isMarket: Boolean get() = this is MarketOrderData || this is StopMarketOrderTypeData

    /** OCO adds its take-profit limit price row. */
    val isOcoLimit: Boolean get() = this is OcoOrderTypeData

    /** Stop orders and OCO take a stop (trigger) price. */
    val showsStopPrice: Boolean
        get() = this is StopLimitOrderTypeData || this is StopMarketOrderTypeData || this is OcoOrderTypeData

    /** Every type with a limit price shows the price input. */
    val showsBboPrice: Boolean get() = !isMarket

    /** Limit and post-only prices may follow the best bid or offer. */
    val supportsBbo: Boolean get() = this is LimitOrderData || this is PostOnlyOrderTypeData

    /** Limit and stop-limit orders choose a time in force; post-only is its own. */
    val showsTif: Boolean get() = this is LimitOrderData || this is StopLimitOrderTypeData

    /** A plain limit order may be placed hidden (it then overrides the time in force). */
    val supportsHiddenOrder: Boolean get() = this is LimitOrderData
}

class LimitOrderData : OrderTypeData("LIMIT")

class MarketOrderData : OrderTypeData("MARKET")

class PostOnlyOrderTypeData : OrderTypeData("LIMIT_MAKER")

class StopLimitOrderTypeData : OrderTypeData("STOP_LIMIT")

class StopMarketOrderTypeData : OrderTypeData("STOP_MARKET")

class OcoOrderTypeData : OrderTypeData("OCO")
