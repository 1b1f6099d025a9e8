package com.landaza.spot.classic.funds.history.redemption

import android.view.ViewGroup
import android.widget.TextView
import app.format.FormatUtils
import app.leverage.token.RedemptionHistoryResult
import app.spot.grid2.GridFormatter
import com.landaza.spot.R
import finance.symbolpicker.GridRunningViewHolder

/**
 * Binds a redemption history row (spot_view_holder_redemption_history, four lines): the token, the redeemed
 * amount (at the token's tick size) and NAV, the net proceeds and fee, and the time.
 */
class ItemWrapper : (GridRunningViewHolder, RedemptionHistoryResult) -> Any? {
    override fun invoke(holder: GridRunningViewHolder, item: RedemptionHistoryResult): Any? {
        val row = holder.itemView as ViewGroup
        val context = row.context
        val amount = FormatUtils.formatFixedDigits(item.redeemAmount, item.tickSize, true)
        listOf(
            "${context.getString(R.string.spot_leveraged_token_redemption_token)} ${item.token}",
            "${context.getString(R.string.spot_leveraged_token_redemption_amount_nav)} $amount / ${item.nav}",
            "${context.getString(R.string.spot_leveraged_token_redemption_net_proceeds_fee)} ${item.netProceeds} / ${item.fee}",
            GridFormatter.formatTimestamp(item.createTimestamp),
        ).forEachIndexed { index, text -> (row.getChildAt(index) as TextView).text = text }
        return Unit
    }
}
