package io.lanvira.sdk.webview

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

// Creates a new WebView and keeps it as the handler's current one.
internal class NewWebViewTask(private val handler: RealWebViewHandler) : suspend (CoroutineScope) -> WebView {
    override suspend fun invoke(scope: CoroutineScope): WebView {
        val view = handler.createWebView()
        // Later requests are dispatched into this view, replacing the previous one.
        handler.webView = view
        return view
    }
}
