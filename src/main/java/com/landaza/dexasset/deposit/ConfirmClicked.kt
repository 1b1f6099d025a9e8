package com.landaza.dexasset.deposit

internal suspend fun DexDepositActivity.confirmClicked() {
    try {
        val sessionClosed = checkSessionClosedAndReconnect(this)
        if (sessionClosed) {
            trackErrorEvent("client_wc_session_closed")
        } else {
            submitDeposit(this)
        }
        return
    } finally {
        // Cleared on every exit, including when either step throws.
        initialized = false
    }
}
