/*
 * Opens the transfer screen in the FUTURE_MAIN direction with USDT preselected.
 */
package com.landaza.portfolio.asset

import router.RouteBuilder
import app.grid.api.WalletLookup

internal class TransferAction(private val receiver: PortfolioPerpFundsFragment) : () -> Unit {
    override fun invoke(
      ) {
        // Nothing opens when WalletLookup finds no wallet.
        if (WalletLookup.find() == null) return
        RouteBuilder().path("/dex/transfer").param("bundle_direction", "FUTURE_MAIN").param("transferAsset", "USDT").start(receiver.context)
    }
}
