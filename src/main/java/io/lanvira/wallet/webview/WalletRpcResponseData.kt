/*
 * Serializable envelope that pairs an address with a nested response carrying a method name and
 * typed data.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class WalletRpcResponseData<T>(
    val address: String,
    val response: Response<T>
) {
    @Serializable
    data class Response<T>(
        val method: String,
        val data: T
    )
}
