package io.lanvira.wallet

import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse

/**
 * Suspending calls report failure through Result instead of throwing. close is not suspending.
 */
interface EmbeddedWalletRepository {

    /** Runs a wallet-signed Ethereum RPC request with the given embedded wallet. */
    suspend fun ethereumRpc(wallet: EmbeddedWalletDetails, requestContent: EthereumRpcRequest): Result<EthereumRpcResponse>

    /** Runs a plain JSON-RPC request that needs no wallet; the Result holds the response data. */
    suspend fun performJsonRpc(rpcRequest: EthereumRpcRequest): Result<String>

    /** The Result holds the new wallet's address. */
    suspend fun createEthereumWallet(): Result<String>
    suspend fun createSolanaWallet(): Result<String>
    fun close()
}
