package io.lanvira.wallet

import io.lanvira.wallet.ethereum.EthereumRpcPayload
import io.lanvira.wallet.ethereum.EthereumRpcRequest

interface JsonRpcHandler {
    /**
     * Takes both the Ethereum request and its payload. Failures come back inside Result.
     */
    suspend fun handleRequest(
        ethereumRequest: EthereumRpcRequest,
        jsonRpcRequest: EthereumRpcPayload
    ): Result<EthereumRpcResponse>
}
