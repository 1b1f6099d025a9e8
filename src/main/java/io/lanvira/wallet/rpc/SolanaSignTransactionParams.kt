/*
 * Serializable wrapper carrying raw transaction bytes for a Solana transaction-signing request.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.Serializable

@Serializable
data class SolanaSignTransactionParams(val transaction: ByteArray)
