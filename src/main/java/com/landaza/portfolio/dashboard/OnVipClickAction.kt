/*
 * Opens the flutter route with a fixed flutter_page extra, using the fragment's context.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnVipClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/dex/flutter"
            putExtra("flutter_page", "asterVip")
        }.open(fragment.context)
    }
}
