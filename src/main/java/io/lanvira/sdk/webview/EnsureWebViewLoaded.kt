/*
 * Obtains the web view on the main thread, where WebView objects must be accessed.
 */
package io.lanvira.sdk.webview

import android.webkit.WebView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RealWebViewHandler.ensureWebViewLoaded(): WebView =
    withContext(Dispatchers.Main) { getWebView() }
