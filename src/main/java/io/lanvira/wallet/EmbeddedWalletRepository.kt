package io.lanvira.wallet

import io.lanvira.auth.internal.AuthAccount
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse

/**
 * Suspending calls report failure through Result instead of throwing. close is not suspending.
 */
interface EmbeddedWalletRepository {

    suspend fun loadWallets(): Result<List<AuthAccount.WalletAccount>>
    suspend fun submitWallet(
        embeddedWalletDetails: EmbeddedWalletDetails,
        request: EthereumRpcRequest
    ): Result<AuthAccount.WalletAccount>

    suspend fun syncWallets(): Result<Unit>
    suspend fun fetchWalletBalance(request: EthereumRpcRequest): Result<EthereumRpcResponse>
    fun close()
}
