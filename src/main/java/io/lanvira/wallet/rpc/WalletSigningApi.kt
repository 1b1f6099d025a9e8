/*
 * Declares the internal signing contract for embedded wallets: one generic Ethereum RPC call plus
 * three Solana operations. All are suspend functions, so callers must run them inside a coroutine.
 */
package io.lanvira.wallet.rpc

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.ethereum.EthereumRpcResponse
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions
import io.lanvira.wallet.solana.SolanaSignAndSendTransactionResponse
import io.lanvira.wallet.solana.SolanaSignMessageResponse
import io.lanvira.wallet.solana.SolanaSignTransactionResponse

/**
 * Every signer takes the wallet plus the user's authorization string; failures come back inside
 * the Result.
 */
internal interface WalletSigningApi {

    /**
     * Ethereum uses a single entry point taking a full request object, unlike the Solana calls,
     * which take raw bytes.
     */
    suspend fun performEthRpc(
        request: EthereumRpcRequest,
        wallet: EmbeddedWalletDetails,
        authorization: String
    ): Result<EthereumRpcResponse>

    suspend fun performSolanaSignMessageRpc(
        wallet: EmbeddedWalletDetails,
        authorization: String,
        message: ByteArray
    ): Result<SolanaSignMessageResponse>

    /**
     * Only this call takes a network, a nullable RPC URL and nullable send options, because it
     * submits the transaction after signing.
     */
    suspend fun performSolanaSignAndSendTransactionRpc(
        transaction: ByteArray,
        network: SolanaNetwork,
        wallet: EmbeddedWalletDetails,
        authorization: String,
        rpcUrl: String?,
        options: SolanaSendOptions?
    ): Result<SolanaSignAndSendTransactionResponse>

    /**
     * Signs the transaction bytes without submitting them.
     */
    suspend fun performSolanaSignTransactionRpc(
        wallet: EmbeddedWalletDetails,
        authorization: String,
        transaction: ByteArray
    ): Result<SolanaSignTransactionResponse>
}
