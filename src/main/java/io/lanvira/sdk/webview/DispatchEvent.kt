/*
 * Delivers a serialized request to the page as a window message event by running JavaScript in the
 * web view.
 */
package io.lanvira.sdk.webview

internal fun RealWebViewHandler.dispatchEvent(serializedRequest: String) {
    // The request text is pasted in as a JavaScript literal, so it must already be valid
    // JavaScript, such as JSON.
    val eventJS =
        "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
    logInternal("Dispatching event: $eventJS")
    getWebView().evaluateJavascript(eventJS, EthereumRpcValueCallback<String>(this))
}
