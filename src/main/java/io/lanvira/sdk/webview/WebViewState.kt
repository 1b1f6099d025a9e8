package io.lanvira.sdk.webview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A simple wrapper around the webview's ready state [MutableStateFlow]<[Boolean]>.
 */
internal data class WebViewState(val readyState: MutableStateFlow<Boolean>) {
    /**
     * Exposes the state without letting callers set it.
     */
    fun getFlow(): Flow<Boolean> = readyState

    // Suspends until the ready state becomes true.
    suspend fun awaitReady() {
        // Returns immediately if the state is already true.
        readyState.first { it }
    }
}
