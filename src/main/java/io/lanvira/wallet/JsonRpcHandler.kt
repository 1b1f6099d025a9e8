package io.lanvira.wallet

import io.lanvira.wallet.ethereum.EthereumNetwork
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse

interface JsonRpcHandler {
    /**
     * Takes the Ethereum request and the network to send it to. Failures come back inside Result.
     */
    suspend fun handleJsonRpc(
        ethereumRequest: EthereumRpcRequest,
        network: EthereumNetwork
    ): Result<EthereumRpcResponse>
}
