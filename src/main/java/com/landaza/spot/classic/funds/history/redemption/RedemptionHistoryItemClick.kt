package com.landaza.spot.classic.funds.history.redemption

import app.leverage.token.RedemptionHistoryResult

/**
 * The tap on a redemption history row: the row already shows every field of the redemption and no
 * detail screen exists for it, so the tap does nothing.
 */
class RedemptionHistoryItemClick(val fragment: RedemptionHistoryFragment) : (RedemptionHistoryResult) -> Any? {
    override fun invoke(item: RedemptionHistoryResult): Any? = Unit
}
