/*
 * Runs the session-closed check and reconnect for the withdraw activity and ignores the boolean it
 * returns.
 */
package com.landaza.dexasset.withdraw

internal suspend fun DexWithdrawActivity.checkConnectStatus() {
  checkSessionClosedAndReconnect()
}
