package io.lanvira.wallet.solana

import io.lanvira.wallet.Wallet2
import renrarex.LanviraLogger
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class RealEmbeddedSolanaWalletProvider(
    private val wallet: Wallet2,
    private val logger: LanviraLogger,
) {

    /**
     * Base64 in kotlin.io.encoding is experimental, so this opt-in is needed to compile.
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun signMessage(message: ByteArray): Result<String> {
        // A ByteArray in a string template prints its type and identity hash, not its bytes.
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
