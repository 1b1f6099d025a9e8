/*
 * Wraps the JSON request in a window message event and evaluates it inside the web view.
 */
package io.lanvira.sdk.webview

internal fun RealWebViewHandler.dispatchWebViewEvent(request: String) {
    val message = "window.dispatchEvent(new MessageEvent('message', { data: ${request}}));"
    logInternal("Dispatching event: $message")
    getWebView().evaluateJavascript(message, ReceivedValueLogger(this))
}
