/*
 * Serializable payload holding a single publicKey string rather than an address.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

@Serializable
data class CreateSolanaWalletResponseData(
    val publicKey: String
)
