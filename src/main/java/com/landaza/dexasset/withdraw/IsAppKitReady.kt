/*
 * Suspending readiness check for the withdraw activity that goes straight to WalletConnectV2.
 */
package com.landaza.dexasset.withdraw

import com.landaza.dex.walletconnect.WalletConnectV2

internal suspend fun DexWithdrawActivity.isAppKitReady(): Boolean = WalletConnectV2.isAppKitReady()
