// Stand-in for the WalletConnect core's JSON-RPC response (not rebuilt): a result or an error for
// the request with the same id.
package com.valtatix.android.internal.common

sealed class JsonRpcResponse {
    abstract val id: Long
    abstract val jsonrpc: String

    data class JsonRpcResult(
        override val id: Long,
        override val jsonrpc: String = "2.0",
        val result: Any?,
    ) : JsonRpcResponse()

    data class JsonRpcError(
        override val id: Long,
        override val jsonrpc: String = "2.0",
        val error: Error,
    ) : JsonRpcResponse() {
        val errorMessage: String get() = "${error.message} : code: ${error.code}"
    }

    data class Error(val code: Int, val message: String)
}
