/*
 * Serializable payload holding a signed transaction, written under the JSON key
 * signed_transaction, with its encoding.
 */
package io.lanvira.wallet.webview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignTransactionResponseData(
    @SerialName("signed_transaction") val signedTransaction: String,
    val encoding: String,
)
