/*
 * Signs raw message bytes for one embedded Solana wallet. The public signMessage Base64-encodes
 * the bytes and passes them to a private extension on the wallet, which checks that the stored
 * details belong to that wallet's address and that the repository is a RealEmbeddedWalletManager.
 * It then decodes the text back to bytes for the manager's RPC and wraps the result. Signing
 * succeeds only when both optional constructor values are supplied and match.
 */
package io.lanvira.wallet.solana

import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.EmbeddedWalletRepository
import io.lanvira.wallet.RealEmbeddedWalletManager
import io.lanvira.wallet.Wallet2
import renrarex.LanviraLogger
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class RealEmbeddedSolanaWalletProvider(
    private val wallet: Wallet2,
    private val logger: LanviraLogger,
    private val walletDetails: EmbeddedWalletDetails? = null,
    private val walletManager: EmbeddedWalletRepository? = null,
) {

    /**
     * Signs the Base64 [message] with this wallet's details through the wallet manager (the
     * repository SolanaSignerService is built with), which hands it to the stack's signing API.
     */
    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun Wallet2.signMessage(message: String): Result<SolanaSignMessageResponse> {
        // Details are used only when their address equals the receiver wallet's address; a
        // mismatch is treated the same as having no details.
        val details = walletDetails?.takeIf { it.address == address }
        // A repository of any other type casts to null here, so signing fails with the same
        // exception.
        val manager = walletManager as? RealEmbeddedWalletManager
        if (details == null || manager == null) {
            return Result.failure(EmbeddedWalletException("No embedded wallet to sign with for $address."))
        }
        // Decoding reverses the encode in the public signMessage, so the manager receives the
        // caller's original bytes.
        return manager.solanaSignMessageRpc(details, Base64.Default.decode(message)).map(::SolanaSignMessageResponse)
    }

    @OptIn(ExperimentalEncodingApi::class)
    suspend fun signMessage(message: ByteArray): Result<String> {
        logger.debug("Solana sign message request! message: $message")

        // The wallet expects the message as Base64 text
        return wallet.signMessage(Base64.Default.encode(message))
            .map { signResponse -> signResponse.signature }
    }

    suspend fun signTransaction(transaction: ByteArray): Result<SolanaSignTransactionResponse> {
        TODO()
    }

    suspend fun signAndSendTransaction(transaction: ByteArray): Result<SolanaSignAndSendTransactionResponse> {
        TODO()
    }
}
