package io.lanvira.sdk.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dispatches a serialized request to the WebView by injecting a message event.
 *
 * This sends the request to the JavaScript context running inside the WebView
 * where it can be processed by the web application's message handlers.
 */
internal suspend fun RealWebViewHandler.sendRequestToWebView(serializedRequest: String) {
    // WebView methods must be called on the main thread.
    withContext(Dispatchers.Main) {
        // serializedRequest is inserted as a raw JavaScript literal, so it must be valid JSON.
        val script = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
        logInternal("Dispatching event: $script")

        getWebView().evaluateJavascript(script, EvaluateValueCallback(this@sendRequestToWebView))
    }
}
