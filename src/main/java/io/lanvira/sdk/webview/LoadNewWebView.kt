/*
 * Loads the web view URL into a newly supplied web view by delegating to loadWebViewUrl.
 */
package io.lanvira.sdk.webview

import android.webkit.WebView

private suspend fun RealWebViewHandler.loadNewWebView(newWebView: WebView) {
    loadWebViewUrl(newWebView)
}
