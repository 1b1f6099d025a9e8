/*
 * Serializable JSON-RPC request body for a Solana node.
 */
package io.lanvira.wallet.solana

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class SolanaRpcRequest(
    val method: String,
    val params: JsonElement,
    val id: String,
    val jsonrpc: String
) {
    /**
     * Builds a sendTransaction call at JSON-RPC 2.0, so callers supply only params and id.
     */
    constructor(params: JsonElement, id: String) : this(
        method = "sendTransaction",
        params = params,
        id = id,
        jsonrpc = "2.0"
    )
}
