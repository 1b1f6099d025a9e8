/*
 * Serializable payload carrying a single entropyId string field.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class RecoverWalletResponseData(
    val entropyId: String,
)
