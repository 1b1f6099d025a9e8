package io.lanvira.auth.internal

import io.lanvira.auth.internal.AuthAccount.EmbeddedEthereumWalletAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount
import io.lanvira.auth.internal.AuthAccount.WalletAccount
import io.lanvira.wallet.EmbeddedWalletDetails
import io.lanvira.wallet.LanviraStack

/**
 * TEE requires both the "lanvira-v2" recovery method and a non-null id. Any other recovery method,
 * or a missing id, falls back to OnDevice.
 */
internal fun WalletAccount.toStack(): LanviraStack =
    if (recoveryMethod == "lanvira-v2" && id != null) LanviraStack.TEE
    else LanviraStack.OnDevice

/**
 * Only the wallet at HD index 0 matches. If no wallet has index 0, this returns null even when
 * other Ethereum wallets exist.
 */
internal fun List<AuthAccount>.findEthereumWallet(): EmbeddedEthereumWalletAccount? =
    filterIsInstance<EmbeddedEthereumWalletAccount>()
        .firstOrNull { it.hdWalletIndex == 0 }

internal fun List<AuthAccount>.findSolanaWallet(): EmbeddedSolanaWalletAccount? =
    filterIsInstance<EmbeddedSolanaWalletAccount>()
        .firstOrNull { it.hdWalletIndex == 0 }

/**
 * Finds the primary wallet from a user's linked accounts.
 * Prefers Ethereum wallets with HD wallet index 0, then Solana wallets with HD wallet index 0.
 */
internal fun List<AuthAccount>.findWallet(): WalletAccount? {
    // Ethereum is checked first, so a user with both chains gets the Ethereum wallet. Returns null
    // when neither has index 0.
    return findEthereumWallet() ?: findSolanaWallet()
}

/**
 * Converts a [WalletAccount] to embedded wallet details.
 */
internal fun WalletAccount.toWalletDetails(verifierWallet: WalletAccount): EmbeddedWalletDetails =
    EmbeddedWalletDetails(
        id = id,
        address = address,
        chainId = chainId,
        recoveryMethod = recoveryMethod,
        hdWalletIndex = hdWalletIndex,
        chainType = when (this) {
            is EmbeddedEthereumWalletAccount -> "ethereum"
            is EmbeddedSolanaWalletAccount -> "solana"
        },
        imported = imported,
        entropyWalletDetails = verifierWallet.toAddressVerifier(),
    )

/**
 * Converts a [WalletAccount] to address verifier details.
 */
internal fun WalletAccount.toAddressVerifier(): EmbeddedWalletDetails.EntropyWalletDetails =
    EmbeddedWalletDetails.EntropyWalletDetails(
        address = address,
        entropyId = address,
        entropyIdVerifier = when (this) {
            is EmbeddedEthereumWalletAccount -> "ethereum-address-verifier"
            is EmbeddedSolanaWalletAccount -> "solana-address-verifier"
        }
    )
