/*
 * Opens the futures asset route with the fragment's context, which is null once the fragment is
 * detached.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnFutureAccountClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/dex/futureAsset"
        }.open(fragment.context)
    }
}
