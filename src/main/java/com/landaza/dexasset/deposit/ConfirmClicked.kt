/*
 * Handles the confirm action: if the session was found closed, it records an error event;
 * otherwise it submits the deposit.
 */
package com.landaza.dexasset.deposit

internal suspend fun DexDepositActivity.confirmClicked() {
    try {
        val sessionClosed = DexDepositActivity.checkSessionClosedAndReconnect(this)
        if (sessionClosed) {
            trackErrorEvent("client_wc_session_closed")
        } else {
            DexDepositActivity.submitDeposit(this)
        }
        return
    } finally {
        // Runs on every exit, including exceptions and cancellation.
        isInitialized = false
    }
}
