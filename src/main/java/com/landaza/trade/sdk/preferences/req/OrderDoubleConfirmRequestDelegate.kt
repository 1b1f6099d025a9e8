/*
 * Declares the set of order kinds handled by this delegate.
 */
package com.landaza.trade.sdk.preferences.req

object OrderDoubleConfirmRequestDelegate {

    enum class OrderType {
        Limit, Market, StopLoss, AutoBorrowRepay, StopMarketOrder, PostOnlyOrder
    }
}
