/*
 * Chooses whether order book rows show each level's amount or its total.
 */
package com.landaza.finance.widgets.orderbook

enum class OrderBookDisplayMode {
    AMOUNT, TOTAL
}
