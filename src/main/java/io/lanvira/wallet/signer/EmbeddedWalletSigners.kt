package io.lanvira.wallet.signer

import app.wallet.crud.WalletApiResponse
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.LanviraStack
import io.lanvira.wallet.WalletSigner
import io.lanvira.wallet.ethereum.RealEmbeddedEthereumWallet

/**
 * The wallet's stack, decided as for a wallet account: TEE for a "lanvira-v2" wallet with an id,
 * OnDevice otherwise.
 */
internal fun RealEmbeddedEthereumWallet.resolveLanviraStack(): LanviraStack =
    if (recoveryMethod == "lanvira-v2" && walletId != null) LanviraStack.TEE else LanviraStack.OnDevice

/** Runs [block] with the auth session and the id of a TEE [wallet]; any other wallet fails. */
private suspend fun withWalletSession(
    wallet: RealEmbeddedEthereumWallet,
    action: String,
    block: suspend (InternalAuthSession, String) -> Result<WalletApiResponse>,
): Result<Unit> {
    val walletId = wallet.walletId
    if (wallet.resolveLanviraStack() != LanviraStack.TEE || walletId == null) {
        return Result.failure(EmbeddedWalletException("$action requires a TEE wallet."))
    }
    return wallet.transactions.runWithAuthSession { session -> block(session, walletId).map { } }
}

/** Adds [signers] (none when null) to [wallet], keeping its existing signers. */
internal suspend fun RealWalletSignerService.addSigners(
    wallet: RealEmbeddedEthereumWallet,
    signers: List<WalletSigner>?,
): Result<Unit> =
    withWalletSession(wallet, "addSigners") { session, walletId ->
        addSignersWithSession(session, walletId, signers.orEmpty())
    }

/** Removes the signer [signerId] from [wallet]; without an id there is nothing to remove. */
internal suspend fun RealWalletSignerService.removeSigner(
    wallet: RealEmbeddedEthereumWallet,
    signerId: String? = null,
): Result<Unit> =
    withWalletSession(wallet, "removeSigner") { session, walletId ->
        if (signerId == null) Result.failure(EmbeddedWalletException("removeSigner requires a signer id."))
        else removeSignerWithSession(session, walletId, signerId)
    }

/** Removes every additional signer from [wallet]. */
internal suspend fun RealWalletSignerService.removeAllSigners(wallet: RealEmbeddedEthereumWallet): Result<Unit> =
    withWalletSession(wallet, "removeAllSigners") { session, walletId ->
        removeAllSignersWithSession(session, walletId)
    }
