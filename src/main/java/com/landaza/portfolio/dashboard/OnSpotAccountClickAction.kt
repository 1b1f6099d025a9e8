/*
 * Opens the spot asset route with the fragment's nullable context and no extras.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnSpotAccountClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/dex/spotAsset"
        }.open(fragment.context)
    }
}
