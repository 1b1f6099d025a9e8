/*
 * Lists perp account tips as pairs of title and content string resource ids.
 * contentNeedsFeeBurnRate defaults to false, so AsterFeeBurn is the only entry with it set.
 * WalletBalance takes its strings from the com.landaza.futures.common resources.
 */
package com.landaza.portfolio.asset

import com.landaza.common.R

enum class PerpAccountTips(
    val titleRes: Int,
    val contentRes: Int,
    val contentNeedsFeeBurnRate: Boolean = false
) {
    EstTotalValue(
        R.string.title_est_total_value, R.string.est_total_value_desc
    ),
    Pnl(
        R.string.dex_over_view_pnl_title,
        R.string.dex_over_view_pnl_tip
    ),
    WalletBalance(
        com.landaza.futures.common.R.string.future_wallet_balance,
        com.landaza.futures.common.R.string.future_protfolio_perp_wallet_balance_tip_new
    ),
    AsterFeeBurn(
        R.string.spot_fee_burn_tip_title,
        R.string.spot_fee_burn_tip_content,
        contentNeedsFeeBurnRate = true
    )
}
