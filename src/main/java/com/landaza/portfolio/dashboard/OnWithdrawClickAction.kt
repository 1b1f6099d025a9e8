/*
 * Logs the withdraw click, then opens one of two withdraw routes chosen by the current
 * connection's connect type.
 */
package com.landaza.portfolio.dashboard

import com.landaza.base.track.AppEventTracker
import dispatch.ConnectionService
import locator.ServiceLocator
import router.RouteBuilder

internal class OnWithdrawClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        // Logged before the route is chosen, so every tap is counted whichever route opens.
        AppEventTracker.logEvent("portfolio_overview", "withdraw_clicked", null)

        val provider = ServiceLocator.get(ConnectionService::class.java)
        val currentConnect = provider?.value
        // Both routes pass the dex_future account type and differ only in path. A missing
        // connection takes the non-Lanvira route.
        if (currentConnect?.dexConnectType?.isLanviraWallet() == true) {
            RouteBuilder().apply {
                path = "/dex/withdrawLanvira"
                putExtra("accountType", "dex_future")
            }.open(fragment.hostContext)
            return
        }
        RouteBuilder().apply {
            path = "/dex/withdraw"
            putExtra("accountType", "dex_future")
        }.open(fragment.hostContext)
    }
}
