// Stand-in for the Solana client library's networking router: what sends a JSON-RPC request to a
// node and reads its answer (the app's FailoverHttpNetworkingRouter is one). RpcRouter types the
// answer by the caller's serializer.
package com.ixririo.networking

import kotlinx.serialization.KSerializer

interface NetworkingRouter {
    suspend fun makeRequest(request: h_2, resultSerializer: KSerializer<Any>): i_2<Any>
}

class RpcRouter(private val driver: NetworkingRouter) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> makeRequest(request: h_2, resultSerializer: KSerializer<R>): i_2<R> =
        driver.makeRequest(request, resultSerializer as KSerializer<Any>) as i_2<R>
}
