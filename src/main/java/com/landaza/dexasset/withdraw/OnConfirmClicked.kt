/*
 * Handles the confirm tap in two stages. The main-thread stage ignores repeat taps and stops when
 * WalletLookup reports a connected wallet or a confirm is already running. The second stage runs
 * in a lifecycle-scoped coroutine, checks the session and then calls proceedConfirm.
 * isReconnecting is the shared in-flight flag: it is set before the launch and cleared in finally.
 */
package com.landaza.dexasset.withdraw

import android.os.SystemClock
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import app.grid.api.WalletLookup

internal fun DexWithdrawActivity.onConfirmClicked() {
  // Ignore taps that arrive within 500 ms of the previous one
  val now = SystemClock.elapsedRealtime()
  if (now - dialogHelper.lastClickTime < 500L) return
  dialogHelper.lastClickTime = now
  val network = WalletLookup.find()
  if (network != null && network.isConnected()) {
    trackWithdrawError("client_sub_account")
    return
  }
  // Because the flag is set before the launch, a second tap outside the 500 ms window is still
  // refused until the coroutine ends.
  if (isReconnecting) {
    trackWithdrawError("client_confirm_in_flight")
    return
  }
  isReconnecting = true
  lifecycle.coroutineScope.launch { onConfirmCoroutine() }
}

internal suspend fun DexWithdrawActivity.onConfirmCoroutine() {
    try {
        val wcSessionClosedAndReconnect = checkSessionClosedAndReconnect()
        if (wcSessionClosedAndReconnect) {
            onConfirmFailed("client_wc_session_closed")
            return
        }
        proceedConfirm()
    } finally {
        // This also runs on failure or lifecycle cancellation, so the flag cannot stay set and
        // block later confirms.
        isReconnecting = false
    }
}
