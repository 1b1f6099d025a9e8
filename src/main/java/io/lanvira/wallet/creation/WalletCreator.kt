package io.lanvira.wallet.creation

import io.lanvira.wallet.EmbeddedWalletDetails

/**
 * Every creation method reports failure through the returned Result and never by throwing. On
 * success, the Result holds the new wallet's address.
 */
interface WalletCreator {
    /**
     * Creates a new Ethereum wallet.
     *
     * @return Result<String> containing the new Ethereum wallet address on success, or an exception on failure
     */
    suspend fun createEthereumWallet(
        accessToken: String,
        solanaAddress: String? = null
    ): Result<String>

    /**
     * Creates a new Solana wallet.
     *
     * @return Result<String> containing the new Solana wallet address on success, or an exception on failure
     */
    suspend fun createSolanaWallet(accessToken: String, ethereumAddress: String? = null): Result<String>
    /**
     * Creates an extra wallet from an existing entropy wallet at walletIndex. The Result holds the
     * new wallet's address.
     */
    suspend fun createAdditionalSolanaWallet(accessToken: String, walletIndex: Int, entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails): Result<String>
    suspend fun createAdditionalEthereumWallet(accessToken: String, walletIndex: Int, entropyWallet: EmbeddedWalletDetails.EntropyWalletDetails): Result<String>
}
