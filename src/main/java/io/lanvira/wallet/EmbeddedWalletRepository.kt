package io.lanvira.wallet

import io.lanvira.wallet.ethereum.EthereumRpcRequest

/**
 * Suspending calls report failure through Result instead of throwing. close is not suspending.
 */
interface EmbeddedWalletRepository {

    suspend fun loadWallets(): Result<List<EmbeddedWalletAccount>>
    suspend fun submitWallet(
        embeddedWalletDetails: EmbeddedWalletDetails,
        request: EthereumRpcRequest
    ): Result<EmbeddedWalletAccount>

    suspend fun syncWallets(): Result<Unit>
    suspend fun fetchWalletBalance(request: EthereumRpcRequest): Result<EthereumRpcResponse>
    fun close()
}
