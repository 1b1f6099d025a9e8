package com.landaza.portfolio.dashboard

import com.landaza.base.track.AppEventTracker
import dispatch.ConnectionService
import locator.ServiceLocator
import router.RouteBuilder

internal class OnDepositClickAction(
    private val fragment: DexPortfolioFragment,
) : () -> Unit {
    override fun invoke() {
        // Logged before routing, so every click is counted whichever route follows.
        AppEventTracker.logEvent("portfolio_overview", "deposit_clicked", null)

        val provider = ServiceLocator.get(ConnectionService::class.java)
        val currentConnect = provider?.value
        // Lanvira wallets get their own deposit route with no extras. Everyone else, including users
        // with no connection, goes to the futures deposit.
        if (currentConnect?.dexConnectType?.isLanviraWallet() == true) {
            androidx.appcompat.widget.c.l("/dex/depositLanvira").open(fragment.hostContext)
            return
        }

        RouteBuilder().apply {
            path = "/dex/deposit"
            putExtra("accountType", "dex_future")
        }.open(fragment.hostContext)
    }
}
