/*
 * Holds a signature plus a caip2 string and, unlike sibling responses, is not marked serializable.
 */
package io.lanvira.wallet.solana

data class SolanaSignAndSendTransactionResponse(
    val signature: String,
    val caip2: String
)
