/*
 * Declares a feed source whose nested OrderType enum gives each order kind a fixed string in
 * param.
 */
package com.landaza.trade.sdk.remote.repo

import feed.FeedSource

interface UserRepository : FeedSource {

    enum class OrderType(val param: String) {
        Limit("limitOrder"),
        Market("marketOrder"),
        StopLoss("stopLossOrder"),
        AutoBorrowRepay("autoBorrowRepay"),
        StopMarketOrder("stopMarketOrder"),
        PostOnlyOrder("postOnlyOrder"),
    }
}
