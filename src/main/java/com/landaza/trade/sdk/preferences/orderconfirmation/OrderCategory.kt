/*
 * Enumerates six order categories; the constants carry no data or behavior.
 */
package com.landaza.trade.sdk.preferences.orderconfirmation

enum class OrderCategory {
    Limit,
    Market,
    SpotLoss,
    MarginAutoBR,
    StopMarketOrder,
    PostOnlyOrder,
}
