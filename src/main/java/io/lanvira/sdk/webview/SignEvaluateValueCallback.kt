package io.lanvira.sdk.webview

import android.webkit.ValueCallback

// Logs the value returned by a script evaluated in the webview.
class SignEvaluateValueCallback(private val handler: RealWebViewHandler) : ValueCallback<String> {
    /**
     * Only logs the script result; the signing reply does not arrive here.
     */
    override fun onReceiveValue(value: String?) {
        handler.logInfo("Performed lanvira i frame request received value: $value")
    }
}
