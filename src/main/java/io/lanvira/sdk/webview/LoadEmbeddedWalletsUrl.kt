/*
 * Points a web view at the app's embedded-wallets page, passing caid and the client id as query
 * parameters.
 */
package io.lanvira.sdk.webview

import android.webkit.WebView

private fun RealWebViewHandler.loadEmbeddedWalletsUrl(webView: WebView, caid: String) {
    webView.loadUrl("$authBaseUrl/apps/$appId/embedded-wallets?caid=$caid&client_id=$clientId")
}
