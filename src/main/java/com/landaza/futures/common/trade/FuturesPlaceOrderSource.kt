/*
 * Places an order can be placed from, each mapped to its own text label.
 */
package com.landaza.futures.common.trade

enum class FuturesPlaceOrderSource(val text: String) {
    TradeArea("tradeArea"),
    ClosePosition("closePosition"),
    Tpsl("stopClose"),
    PositionTPSL("positionTPSL"),
    Discover("discover"),
}
