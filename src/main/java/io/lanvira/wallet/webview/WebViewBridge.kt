package io.lanvira.wallet.webview

import io.lanvira.auth.internal.AuthAccount

interface WebViewBridge {
    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    val isReady: Boolean?
    suspend fun awaitReady()
    /**
     * The result is untyped, so callers must cast it themselves.
     */
    suspend fun handleRequest(request: AuthAccount.WalletAccount): Any?
    fun dispose()
}
