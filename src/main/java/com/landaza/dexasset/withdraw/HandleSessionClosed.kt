/*
 * Asks the wallet found by WalletLookup to request accounts, and does nothing when no wallet is
 * found.
 */
package com.landaza.dexasset.withdraw

import app.grid.api.WalletLookup

internal suspend fun DexWithdrawActivity.handleSessionClosed() {
  WalletLookup.find()?.requestAccounts()
}
