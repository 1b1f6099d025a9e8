/*
 * Pairs the RPC method name with its result data, held as a string.
 */
package io.lanvira.wallet.ethereum

data class EthereumRpcResponse(
    val method: String,
    val data: String
)
