package h5

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The hybrid pages' chrome client base: the platform client's defaults, for the web view it is
 * made for. Subclasses show full-screen (video) views and call on to these defaults.
 */
open class H5WebChromeClient(webView: WebView) : WebChromeClient()
