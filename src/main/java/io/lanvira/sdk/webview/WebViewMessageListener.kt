package io.lanvira.sdk.webview

import kotlinx.coroutines.launch

/**
 * Receives raw String messages from the WebView and hands each one to the [RealWebViewHandler]
 * in a coroutine launched on the handler's scope.
 */
internal class WebViewMessageListener (private val handler: RealWebViewHandler) : (String) -> Unit {
    override fun invoke(message: String) {
        // Returns without waiting; the message is handled later in a coroutine on the handler's
        // scope.
        handler.scope.launch {
            handler.onWebViewMessageReceived(message)
        }
    }
}
