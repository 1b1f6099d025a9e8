package io.lanvira.wallet

import kotlinx.serialization.Serializable

/**
 * Represents a generic RPC response received from the wallet after a JSON-RPC request.
 *
 * Contains:
 * - [jsonrpc]: The JSON-RPC protocol version.
 * - [id]: The identifier of the request this response corresponds to.
 * - [result]: An optional result string.
 * - [error]: An optional error object containing a code and message if the request failed.
 */
@Serializable
data class RpcResponseData(
    val jsonrpc: String,
    val id: String,
    val result: String? = null,
    val error: RpcError? = null
) {

  /**
   * Represents an RPC error returned by the wallet.
   *
   * @property code A JSON-RPC error code.
   * @property message A human-readable error message describing the failure.
   */
  @Serializable
  data class RpcError(val code: Int, val message: String)
}
