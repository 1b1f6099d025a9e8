/*
 * Creates embedded Ethereum and Solana wallets by sending a chain-typed request, with the caller's
 * token, to the wallet API repository. Each method turns the repository's result into the new
 * wallet's address and writes a debug log line only when creation succeeds. A failure passes
 * through unchanged to the caller.
 */
package io.lanvira.wallet.creation

import app.wallet.crud.ChainRequest
import io.lanvira.wallet.ChainType
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.walletApi.RealWalletApiRepository
import renrarex.LanviraLoggerImpl

/**
 * Real implementation of [WalletCreator] that makes actual backend fetches calls.
 */
internal class RealWalletApiWalletCreator(
    private val walletApi: RealWalletApiRepository,
    private val logger: LanviraLoggerImpl
): WalletCreator {
    /**
     * Returns the created wallet's address. A failed result from the repository is returned as is,
     * because map and onSuccess run only on success.
     */
    override suspend fun createEthereumWallet(token: String, ownerId: String?): Result<String> {
        return walletApi
            .createWallet(ChainRequest(chainType = ChainType.Ethereum), token)
            .map { it.address }
            .onSuccess { logger.debug("Wallet API: Successfully created Ethereum wallet with address: $it.") }
    }

    override suspend fun createSolanaWallet(token: String, ownerId: String?): Result<String> {
        return walletApi
            .createWallet(ChainRequest(chainType = ChainType.Solana), token)
            .map { it.address }
            .onSuccess { logger.debug("Wallet API: Successfully created Solana wallet with address: $it.") }
    }

    override suspend fun createAdditionalEthereumWallet(
        token: String,
        walletIndex: Int,
        entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        return walletApi.createWallet(ChainRequest(chainType = ChainType.Ethereum), token)
            .map { it.address }
            .onSuccess { logger.debug("Wallet API: Successfully created Ethereum wallet with address: $it.") }
    }

    override suspend fun createAdditionalSolanaWallet(
        token: String,
        walletIndex: Int,
        entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails
    ): Result<String> {
        // The result is reduced to its address field, so other fields of the repository response
        // never reach callers.
        return walletApi.createWallet(ChainRequest(chainType = ChainType.Solana), token)
            .map { it.address }
            .onSuccess { logger.debug("Wallet API: Successfully created Solana wallet with address: $it.") }
    }
}
