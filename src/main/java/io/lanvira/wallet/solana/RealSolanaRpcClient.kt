package io.lanvira.wallet.solana

/**
 * Pairs a Solana network client with a logger for sending transactions.
 */
class RealSolanaRpcClient(
    private val networkClient: SolanaNetworkClient,
    private val logger: SolanaLogger
) {
    suspend fun sendTransaction(
        request: SolanaTransactionRequest,
        walletId: String,
        options: SolanaRequestOptions,
    ): Result<SolanaSignAndSendTransactionResponse> {
        TODO()
    }
}
