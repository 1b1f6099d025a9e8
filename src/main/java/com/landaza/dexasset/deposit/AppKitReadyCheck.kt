/*
 * Suspending check that returns whether WalletConnectV2 reports its AppKit as ready.
 */
package com.landaza.dexasset.deposit

import com.landaza.dex.walletconnect.WalletConnectV2

internal class AppKitReadyCheck {
    suspend operator fun invoke(): Boolean =
        WalletConnectV2.isAppKitReady()
}
