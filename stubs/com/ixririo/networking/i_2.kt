// Stand-in for the Solana client library's JSON-RPC response under its R8 name: the answer's result,
// or the error the node gave instead.
package com.ixririo.networking

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class i_2<T>(
    val jsonrpc: String? = null,
    val id: String? = null,
    val result: T? = null,
    val error: RpcError? = null,
)

/** A JSON-RPC error object: its code, message and optional data. */
@Serializable
class RpcError(
    val code: Long = 0,
    val message: String = "",
    val data: JsonElement? = null,
)
