package io.lanvira.wallet.rpc

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.ethereum.EthereumRpcRequest
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions

/**
 * Every signer takes the wallet plus a json string and returns untyped Any?, so callers must cast.
 */
internal interface WalletSigningApi {

    suspend fun signEthereumTransaction(
        request: EthereumRpcRequest,
        wallet: EmbeddedWalletDetails,
        json: String
    ): Any?

    suspend fun signMessage(
        wallet: EmbeddedWalletDetails,
        json: String,
        message: ByteArray
    ): Any?

    suspend fun signSolanaTransaction(
        transaction: ByteArray,
        network: SolanaNetwork,
        wallet: EmbeddedWalletDetails,
        json: String,
        requestId: String?,
        options: SolanaSendOptions?
    ): Any?

    suspend fun signRawBytes(
        wallet: EmbeddedWalletDetails,
        json: String,
        rawBytes: ByteArray
    ): Any?
}
