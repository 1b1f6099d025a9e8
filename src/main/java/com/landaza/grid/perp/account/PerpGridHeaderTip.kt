/*
 * Pairs each header tip with the resource ids of its title and its content text, for estimated
 * total value, cross margin and isolated margin.
 */
package com.landaza.grid.perp.account

import com.landaza.common.R

enum class PerpGridHeaderTip(
    val titleRes: Int,
    val contentRes: Int,
) {
    EST_TOTAL_VALUE(
        titleRes = R.string.title_est_total_value,
        contentRes = R.string.est_total_value_desc,
    ),
    CROSS_MARGIN(
        titleRes = R.string.grid_account_cross_margin,
        contentRes = R.string.grid_tooltip_cross_margin_balance,
    ),
    ISOLATED_MARGIN(
        titleRes = R.string.grid_account_isolated_margin,
        contentRes = R.string.grid_tooltip_isolated_margin_balance,
    ),
}
