/*
 * Receives the result of evaluating a dispatched event's JavaScript, which is only logged and
 * never used as a request's reply.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback

class EthereumRpcValueCallback<T>(private val handler: RealWebViewHandler) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        handler.logInternal("Performed lanvira i frame request received value: $value")
    }
}
