package io.lanvira.wallet.ethereum

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletRepository
import renrarex.LanviraLogger

class RealEmbeddedEthereumWalletProvider(
    private val wallet: EmbeddedWalletDetails,
    private val requestHandler: EmbeddedWalletRepository,
    private val transport: LanviraLogger
) {

    // Methods that need the embedded wallet; all others are handled without it.
    private val signingMethods: List<String> =
        listOf(
            "eth_sign",
            "personal_sign",
            "secp256k1_sign",
            "eth_populateTransactionRequest",
            "eth_signTypedData_v4",
            "eth_signTransaction",
            "eth_sendTransaction"
        )

    suspend fun request(rpcRequest: EthereumRpcRequest): Result<EthereumRpcResponse> = run {
        // Only the method name is logged, never the params.
        transport.debug("Received RPC request! method: ${rpcRequest.method}")
        // The match is exact and case-sensitive. Any method not in the list, including unknown
        // ones, goes to performJsonRpc without the wallet; its data comes back under the request's
        // method, as a signing response does.
        if (signingMethods.contains(rpcRequest.method)) {
            requestHandler.ethereumRpc(wallet, rpcRequest)
        } else {
            requestHandler.performJsonRpc(rpcRequest).map { EthereumRpcResponse(rpcRequest.method, it) }
        }
    }

}
