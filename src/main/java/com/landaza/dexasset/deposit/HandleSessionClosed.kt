/*
 * Asks the wallet found by WalletLookup to request accounts, and does nothing when none is found.
 */
package com.landaza.dexasset.deposit

import app.grid.api.WalletLookup

internal suspend fun handleSessionClosed() {
    val wallet = WalletLookup.find()
    if (wallet != null) {
        wallet.requestAccounts()
    }
    return
}
