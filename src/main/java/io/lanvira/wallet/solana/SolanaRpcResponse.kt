/*
 * JSON-RPC reply where result and error default to null when the JSON omits them.
 */
package io.lanvira.wallet.solana

import kotlinx.serialization.Serializable

@Serializable
internal data class SolanaRpcResponse(
    val result: String? = null,
    val error: SolanaRpcError? = null,
    val id: String,
    val jsonrpc: String
)
