package com.landaza.portfolio.asset

import com.landaza.base.track.AppEventTracker
import router.RouteBuilder

internal class DepositAction(private val receiver: PortfolioPerpFundsFragment) : () -> Unit {
    override fun invoke(
      ) {
        AppEventTracker.logEvent("portfolio_perps", "deposit_clicked", null)
        // The click is logged either way. Lanvira wallets go to a separate deposit route that gets
        // no accountType parameter.
        if (PortfolioPerpFundsFragment.isLanviraConnected()) {
            androidx.appcompat.widget.c.l("/dex/depositLanvira").start(receiver.hostContext)
            return
        }
        RouteBuilder().path("/dex/deposit").param("accountType", "dex_future").start(receiver.hostContext)
    }
}
