package com.landaza.spot.classic.funds.history.subscription

import app.leverage.token.SubscriptionHistoryResult

/**
 * The tap on a subscription history row: the row already shows every field of the subscription and
 * no detail screen exists for it, so the tap does nothing.
 */
class SubscriptionHistoryItemClick(val fragment: SubscriptionHistoryFragment) : (SubscriptionHistoryResult) -> Any? {
    override fun invoke(item: SubscriptionHistoryResult): Any? = Unit
}
