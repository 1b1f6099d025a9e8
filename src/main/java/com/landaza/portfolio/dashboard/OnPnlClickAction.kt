/*
 * Opens the portfolio route with accountType ALL from the host context, matching
 * OnCalendarClickAction.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnPnlClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/portfolio/elmeRio"
            putExtra("accountType", "ALL")
        }.open(fragment.hostContext)
    }
}
