/*
 * Changes the set of additional signers on an existing wallet through WalletApiService, each
 * operation sending one complete signer list in a single updateWallet request. Adding signers and
 * removing one signer read the wallet with getWallet first and rebuild the list as
 * AdditionalSignerParam values; removing all signers skips the read. Every method takes the
 * session's access token once and uses it for all of its calls. Every method returns the API
 * Result, with failures logged before being passed back.
 */
package io.lanvira.wallet.signer

import app.wallet.crud.AdditionalSignerParam
import app.wallet.crud.WalletApiResponse
import app.wallet.crud.WalletApiUpdateWalletRequest
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.WalletSigner
import io.lanvira.wallet.walletApi.WalletApiService
import renrarex.LanviraLogger

/**
 * Internal service for adding and removing signers on existing wallets.
 *
 * All methods use the provided [InternalAuthSession] directly.
 *
 * Adding signers and removing a single signer fetch the current wallet state first,
 * modify the signers list, and send the full updated list to the API.
 */
internal class RealWalletSignerService(
    private val sharedLazy: Lazy<WalletApiService>,
    private val logger: LanviraLogger,
) {
    suspend fun addSignersWithSession(
        session: InternalAuthSession,
        walletId: String,
        signers: List<WalletSigner>,
    ): Result<WalletApiResponse> {
        val token = session.accessToken

        // 1. Fetch current wallet state
        logger.internalError("Add signers: Fetching current wallet state for $walletId")
        // sharedLazy.value creates the WalletApiService on first access and returns that same
        // instance on later calls.
        val currentResult = sharedLazy.value.getWallet(walletId = walletId, accessToken = token)
        val error = currentResult.exceptionOrNull()
        if (error != null) {
            logger.error("Add signers: Failed to fetch wallet $walletId - ${error.message}")
            return Result.failure(error)
        }
        // getOrThrow cannot throw here, since a failed fetch has already returned above; a wallet
        // with null additionalSigners is treated as having none.
        val currentWallet = currentResult.getOrThrow()
        // Existing signers are turned into request params that keep only signerId and
        // overridePolicyIds.
        val existingSigners = currentWallet.additionalSigners?.map { signer ->
            AdditionalSignerParam(
                signerId = signer.signerId,
                overridePolicyIds = signer.overridePolicyIds,
            )
        } ?: emptyList()

        // 2. Merge: new signers + existing signers
        // New signers are sent with their own id and override policy ids.
        val newParams = signers.map { AdditionalSignerParam(signerId = it.signerId, overridePolicyIds = it.overridePolicyIds) }
        // New signers come first and existing ones follow; for example, two new and three existing
        // give a list of five, [n1, n2, e1, e2, e3].
        val mergedSigners = newParams + existingSigners
        logger.internalError("Add signers: Merging ${existingSigners.size} existing + ${newParams.size} new = ${mergedSigners.size} total signers")

        // 3. Update wallet with merged signers
        val updateResult = sharedLazy.value.updateWallet(
            walletId = walletId,
            request = WalletApiUpdateWalletRequest(additionalSigners = mergedSigners),
            accessToken = token,
        )
        val updateError = updateResult.exceptionOrNull()
        if (updateError != null) {
            logger.error("Add signers: Failed to update wallet $walletId - ${updateError.message}")
        }
        // A failed update is only logged; the same Result is returned, so the caller sees the
        // original exception.
        return updateResult
    }

    suspend fun removeAllSignersWithSession(
        session: InternalAuthSession,
        walletId: String,
    ): Result<WalletApiResponse> {
        val token = session.accessToken

        // Directly update wallet with empty signers list
        logger.internalError("Remove all signers: Updating wallet $walletId with empty signers")
        // No fetch is needed because the request does not depend on the current list; it is sent
        // even when the wallet already has no signers.
        val updateResult = sharedLazy.value.updateWallet(
            walletId = walletId,
            request = WalletApiUpdateWalletRequest(additionalSigners = emptyList()),
            accessToken = token,
        )
        val error = updateResult.exceptionOrNull()
        if (error != null) {
            logger.error("Remove all signers: Failed to update wallet $walletId - ${error.message}")
        }
        return updateResult
    }

    suspend fun removeSignerWithSession(
        session: InternalAuthSession,
        walletId: String,
        signerId: String,
    ): Result<WalletApiResponse> {
        val token = session.accessToken

        // 1. Fetch current wallet state
        logger.internalError("Remove signer: Fetching current wallet state for $walletId")
        val currentResult = sharedLazy.value.getWallet(walletId = walletId, accessToken = token)
        val error = currentResult.exceptionOrNull()
        if (error != null) {
            logger.error("Remove signer: Failed to fetch wallet $walletId - ${error.message}")
            return Result.failure(error)
        }
        // Null additionalSigners becomes an empty list, which then fails the lookup below.
        val existingSigners = currentResult.getOrThrow().additionalSigners ?: emptyList()

        // 2. Filter out the target signer
        if (existingSigners.none { it.signerId == signerId }) {
            val errorMsg = "Signer $signerId not found on wallet."
            logger.error("Remove signer: $errorMsg")
            // A missing signer ends the call with EmbeddedWalletException before any update is
            // sent.
            return Result.failure(EmbeddedWalletException(errorMsg))
        }

        // Every entry with the matching id is dropped; for example, signers a, b, c with signerId
        // b leave a, c, logged as filtering from 3 to 2.
        val filteredSigners = existingSigners.filter { it.signerId != signerId }.map { signer ->
            AdditionalSignerParam(
                signerId = signer.signerId,
                overridePolicyIds = signer.overridePolicyIds,
            )
        }
        logger.internalError("Remove signer: Filtering from ${existingSigners.size} to ${filteredSigners.size} signers")

        // 3. Update wallet with filtered signers
        val updateResult = sharedLazy.value.updateWallet(
            walletId = walletId,
            request = WalletApiUpdateWalletRequest(additionalSigners = filteredSigners),
            accessToken = token,
        )
        val updateError = updateResult.exceptionOrNull()
        if (updateError != null) {
            logger.error("Remove signer: Failed to update wallet $walletId - ${updateError.message}")
        }
        return updateResult
    }
}
