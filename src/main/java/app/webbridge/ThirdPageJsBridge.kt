/*
 * Routes JavaScript calls from a BardWebView to native plugins. Async calls are wrapped in a
 * JsPluginCallTask and queued on the web view, while sync calls answer from pluginMap with a
 * JSPluginResp serialized to JSON. Access checks use WebViewWhitelist: isPageAllowed matches the
 * page URL, and isThirdPageInited admits "init" or a URL whose scheme, host and path key an
 * unexpired cache entry.
 */
package app.webbridge

import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import app.log.LoganLogger
import com.bard.android.bridge.JSPluginResp
import com.bard.android.webview.BardWebView
import jsbridge.JsBridgeCallback
import jsbridge.JsBridgeChannel
import jsbridge.JsPlugin
import jsbridge.JsPluginWithResult

class ThirdPageJsBridge(
    val webView: BardWebView,
    @JvmField
    val pluginRegistry: JsBridgeChannel,
    @JvmField
    val pluginMap: ArrayMap<String, JsPlugin>,
    val authenticator: WebViewWhitelist
) : JsBridgeCallback {

    override fun callPlugin(
        view: BardWebView?,
        url: String?,
        func: String?,
        params: String?
    ) {
        val callbackTask = JsPluginCallTask(
            view,
            this,
            url,
            func,
            params
        )
        // Queues the task through webView.post instead of running the plugin on the calling
        // thread.
        webView.post(callbackTask)
    }

    override fun isPageAllowed(view: BardWebView?): Boolean {
        // A null view or empty URL is denied; otherwise the whitelist alone decides.
        if (view != null && !TextUtils.isEmpty(view.url)){
            return authenticator.isWhitelisted(view.url)
        }
        return false
    }

    override fun callPluginSync(
        view: BardWebView?,
        event: String?,
        data: String?
    ): String? {
        // Non-init events from pages without a live cache entry get an "unauthorized" error JSON
        // and never reach pluginMap.
        if (!isThirdPageInited(view?.url, event)) {
            val response = JSPluginResp.error("unauthorized")
            return response.toJSon()
        } else {
            val jsPlugin = pluginMap[event]
            // Only a JsPluginWithResult with a non-null result succeeds; an absent plugin, another
            // plugin type or a null result all fall through to "can not find plugin".
            if (jsPlugin != null && jsPlugin is JsPluginWithResult) {
                val value = jsPlugin.result()
                if (value != null) {
                    val response = JSPluginResp.success(value)
                    return response.toJSon()
                }
            }
            val response = JSPluginResp.error("can not find plugin")
            return response.toJSon()
        }
    }

    fun isThirdPageInited(url: String?, event: String?): Boolean {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(event)) {
            // "init" passes for any non-empty URL without consulting the cache; an empty URL or
            // event always returns false.
            if (event == "init") {
                return true
            } else {
                val cache = authenticator.cache
                // An empty cache denies every non-init event before any URL parsing.
                if (TextUtils.isEmpty(url) || cache.isEmpty()) {
                    return false
                } else {
                    val uri = if (url != null) Uri.parse(url) else null
                    val temp =  if (url != null && uri != null) {
                        val scheme = uri.scheme
                        val host = uri.host
                        val path = uri.path
                        val sb = StringBuffer()
                        if (scheme != null) {
                            sb.append(scheme)
                            sb.append("://")
                        }

                        if (host != null) {
                            sb.append(host)
                        }

                        if (path != null) {
                            sb.append(path)
                        }
                        sb.toString()
                    } else ""
                    LoganLogger.logDebug("ThirdPageAuthenticator","isThirdPageInited: $temp")
                    if (!TextUtils.isEmpty(temp)) {
                        val entry = cache[temp]
                        entry?.let {
                            val currentTimeMillis = System.currentTimeMillis()
                            // The entry value is read as a millisecond time: access holds only
                            // while the current time is before it, and a null value or missing
                            // entry ends in false.
                            it.value?.let { value ->
                                return currentTimeMillis < value
                            }
                        }
                    }
                }
            }
        }
        return false
    }
}
