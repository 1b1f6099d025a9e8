/*
 * Two ways to size a market order, each with a text label.
 */
package com.landaza.futures.common.trade

enum class FuturesPlaceOrderMarketType(val text: String) {
    AMOUNT("amount"), TOTAL("total")
}
