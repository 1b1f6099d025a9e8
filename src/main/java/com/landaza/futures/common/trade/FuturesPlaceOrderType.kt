/*
 * Two order kinds: normal, and a strategy take-profit/stop-loss order.
 */
package com.landaza.futures.common.trade

enum class FuturesPlaceOrderType(val text: String) {
    Normal("normal"),
    StrategyTpsl("tp/sl")
}
