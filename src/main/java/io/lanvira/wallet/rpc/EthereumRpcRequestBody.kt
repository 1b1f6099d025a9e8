/*
 * Carries an RPC method name and its string parameters as one RpcRequestInfo variant.
 */
package io.lanvira.wallet.rpc

import kotlinx.serialization.Serializable

@Serializable
data class EthereumRpcRequestBody(
    val method: String,
    val params: List<String>,
) : RpcRequestInfo
