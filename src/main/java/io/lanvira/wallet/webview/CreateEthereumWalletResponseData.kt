/*
 * Serializable payload holding a single address string, mapped by kotlinx.serialization.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class CreateEthereumWalletResponseData(
    val address: String
)
