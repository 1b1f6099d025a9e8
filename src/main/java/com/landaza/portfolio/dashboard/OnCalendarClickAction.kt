/*
 * Opens the portfolio route with accountType ALL from the host context, the same route and extra
 * that OnPnlClickAction uses.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnCalendarClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/portfolio/elmeRio"
            putExtra("accountType", "ALL")
        }.open(fragment.hostContext)
    }
}
