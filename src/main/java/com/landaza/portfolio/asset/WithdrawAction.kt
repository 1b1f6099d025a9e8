package com.landaza.portfolio.asset

import com.landaza.base.track.AppEventTracker
import router.RouteBuilder

internal class WithdrawAction(private val receiver: PortfolioPerpFundsFragment) : () -> Unit {
    override fun invoke(
      ) {
        AppEventTracker.logEvent("portfolio_perps", "withdraw_clicked", null)
        // The click is logged before branching. Lanvira wallets get their own withdraw route, and
        // both routes pass accountType dex_future.
        if (PortfolioPerpFundsFragment.isLanviraConnected()) {
            RouteBuilder().path("/dex/withdrawLanvira").param("accountType", "dex_future").start(receiver.hostContext)
            return
        }
        RouteBuilder().path("/dex/withdraw").param("accountType", "dex_future").start(receiver.hostContext)
    }
}
