/*
 * Logs, through the handler's internal log, whatever value a web view script evaluation hands
 * back.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback

private class CreateEthereumWalletValueCallback(
    private val handler: RealWebViewHandler,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        handler.logInternal("Performed lanvira i frame request received value: $value")
    }
}
