package io.lanvira.auth.internal

import io.lanvira.network.ConnectionState

class RealInternalAuthManager {

    private suspend fun initializeReadyState() {
        if (networkMonitor.currentState() is ConnectionState.Disconnected) {
            logger.debug("Lanvira initialized with no network connectivity.")
            handleNetworkOfflineAtInit()
        } else {
            restorePriorSessionIfNeeded2()
        }
        logger.info("Setting lanvira ready state to true")
        // Set after both branches, so ready becomes true even when started offline.
        readyStateManager.isReady.value = true
    }

    suspend fun hasPersistedAuthCredentials(): Boolean {
        // Any non-null refresh state counts as persisted credentials.
        return authStateStore.refreshState() != null
    }
}
