/*
 * Each home tip pairs a title and a content string resource id.
 */
package com.landaza.portfolio.api.home

import com.landaza.common.R

enum class HomeTips(val title: Int, val content: Int) {
    EstTotalValue(
        R.string.title_est_total_value, R.string.est_total_value_desc
    ),
    Pnl(
        R.string.dex_over_view_pnl_title,
        R.string.dex_over_view_pnl_tip
    )
}
