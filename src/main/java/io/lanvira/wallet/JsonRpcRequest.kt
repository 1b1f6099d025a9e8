/*
 * Serializable JSON-RPC request; @Required makes decoding fail unless id and jsonrpc appear in the
 * input.
 */
package io.lanvira.wallet

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class JsonRpcRequest(
    val method: String,
    val params: List<String>,
    @Required val id: String = "1",
    @Required val jsonrpc: String = "2.0"
)
