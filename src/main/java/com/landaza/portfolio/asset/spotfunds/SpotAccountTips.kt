/*
 * Lists the spot account tips, each pairing a title string resource with a content string
 * resource.
 */
package com.landaza.portfolio.asset.spotfunds

import com.landaza.common.R

enum class SpotAccountTips(
    val titleRes: Int,
    val contentRes: Int,
    /** true 时内容需拼接 feeBurnRate */
    val contentNeedsFeeBurnRate: Boolean = false
) {
    EstTotalValue(R.string.title_est_total_value, R.string.spot_est_total_value_desc),
    Pnl(R.string.dex_over_view_pnl_title, R.string.dex_over_view_pnl_tip),
    /**
     * Only entry passing true; all others default to false.
     */
    AsterFeeBurn(R.string.spot_fee_burn_tip_title, R.string.spot_fee_burn_tip_content, true),
    HideLowBalances(R.string.spot_hide_low_balances, R.string.spot_hide_low_balances_tips);
}
