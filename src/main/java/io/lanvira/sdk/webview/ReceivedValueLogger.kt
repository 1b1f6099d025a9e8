/*
 * Logs whatever value the web view returns after evaluating dispatched JavaScript, through the
 * owning handler.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback

internal class ReceivedValueLogger(private val handler: RealWebViewHandler) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        handler.logInfo("Performed lanvira i frame request received value: $value")
    }
}
