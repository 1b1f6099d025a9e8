/*
 * Opens the feature hub route with the fragment's activity rather than its context.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnShowConnectedWalletAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/dex/featureHub"
        }.open(fragment.activity)
    }
}
