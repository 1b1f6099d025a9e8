/*
 * Serializable payload holding one entropyId string, mapped by kotlinx.serialization.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class ConnectWalletResponseData(
    val entropyId: String
)
