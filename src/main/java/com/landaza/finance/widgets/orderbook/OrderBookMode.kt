package com.landaza.finance.widgets.orderbook

/**
 * Which side or sides of the order book are shown.
 */
enum class OrderBookMode {
    /** ask and bid */
    BOTH,

    ASKS_ONLY,

    BIDS_ONLY
}
