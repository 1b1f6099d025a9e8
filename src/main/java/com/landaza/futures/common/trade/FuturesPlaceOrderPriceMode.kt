/*
 * Three price input modes, each paired with a lowercase text label.
 */
package com.landaza.futures.common.trade

enum class FuturesPlaceOrderPriceMode(val text: String) {
    PRICE("price"),
    ROE("roe"),
    PRICE_ANE_ROE("price_ane_roe")
}
