package io.lanvira.wallet.webview

import io.lanvira.auth.internal.AuthAccount

interface WebViewBridge {
    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    val isReady: Boolean?
    /** Connects the user's primary embedded wallet and waits until it is connected. */
    suspend fun awaitReady(): Result<AuthenticatedAndConnectedState>
    /** Connects the given imported wallet and waits until it is connected. */
    suspend fun handleRequest(request: AuthAccount.WalletAccount): Result<AuthenticatedAndConnectedState>
    fun dispose()
}
