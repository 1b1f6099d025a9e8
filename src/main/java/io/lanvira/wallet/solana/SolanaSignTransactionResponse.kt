/*
 * Serializable wrapper that holds the signed transaction as one string field.
 */
package io.lanvira.wallet.solana

import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignTransactionResponse(val signedTransaction: String)
