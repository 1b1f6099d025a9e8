/*
 * Opens the transfer route preset to direction FUTURE_MAIN and asset USDT, using the fragment's
 * nullable context.
 */
package com.landaza.portfolio.dashboard

import router.RouteBuilder

internal class OnTransferClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        RouteBuilder().apply {
            path = "/dex/transfer"
            putExtra("bundle_direction", "FUTURE_MAIN")
            putExtra("transferAsset", "USDT")
        }.open(fragment.context)
    }
}
