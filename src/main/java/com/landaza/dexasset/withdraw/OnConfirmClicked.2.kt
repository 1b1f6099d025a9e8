package com.landaza.dexasset.withdraw

internal suspend fun DexWithdrawActivity.onConfirmClicked() {
    try {
        val wcSessionClosedAndReconnect = checkSessionClosedAndReconnect()
        if (wcSessionClosedAndReconnect) {
            onConfirmFailed("client_wc_session_closed")
            return
        }
        proceedConfirm()
    } finally {
        isReconnecting = false
    }
}
