package h5

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The hybrid pages' web view client base: the platform client's defaults, for the web view it is
 * made for. Subclasses decide navigation, errors and page events and call on to these defaults.
 */
open class BaseWebViewClient(webView: WebView) : WebViewClient()
