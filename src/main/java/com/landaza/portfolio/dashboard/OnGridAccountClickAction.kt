/*
 * Opens the grid account route with the fragment's nullable context and no extras.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnGridAccountClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/grid/account"
        }.open(fragment.context)
    }
}
