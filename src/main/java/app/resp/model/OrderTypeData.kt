package app.resp.model

/**
 * The order type chosen on a spot place-order panel; the panel shows the inputs of the chosen
 * type and sends its type name with the order.
 */
sealed class OrderTypeData(val type: String)

class LimitOrderData : OrderTypeData("LIMIT")

class MarketOrderData : OrderTypeData("MARKET")

class PostOnlyOrderTypeData : OrderTypeData("LIMIT_MAKER")

class StopLimitOrderTypeData : OrderTypeData("STOP_LIMIT")

class StopMarketOrderTypeData : OrderTypeData("STOP_MARKET")

class OcoOrderTypeData : OrderTypeData("OCO")
