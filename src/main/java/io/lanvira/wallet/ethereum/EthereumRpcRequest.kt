/*
 * Carries a JSON-RPC method name with its parameters, each given as a string.
 */
package io.lanvira.wallet.ethereum

data class EthereumRpcRequest(
    val method: String,
    val params: List<String>
)
