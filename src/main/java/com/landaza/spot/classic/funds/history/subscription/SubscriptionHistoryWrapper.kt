package com.landaza.spot.classic.funds.history.subscription

import android.view.ViewGroup
import android.widget.TextView
import app.format.FormatUtils
import app.leverage.token.SubscriptionHistoryResult
import app.spot.grid2.GridFormatter
import finance.symbolpicker.GridRunningViewHolder

/**
 * Binds a subscription history row (spot_view_holder_subscription_history, four lines): the token, the amount
 * paid in the purchase token and the NAV, the tokens received (at the token's tick size) and the fee, and the time.
 */
class SubscriptionHistoryWrapper : (GridRunningViewHolder, SubscriptionHistoryResult) -> Any? {
    override fun invoke(holder: GridRunningViewHolder, item: SubscriptionHistoryResult): Any? {
        val row = holder.itemView as ViewGroup
        val received = FormatUtils.formatFixedDigits(item.netProceeds, item.tickSize, true)
        listOf(
            item.token,
            "${item.purchaseAmount} ${item.purchaseToken} / ${item.nav}",
            "$received ${item.token} / ${item.fee}",
            GridFormatter.formatTimestamp(item.createTimestamp),
        ).forEachIndexed { index, text -> (row.getChildAt(index) as TextView).text = text }
        return Unit
    }
}
