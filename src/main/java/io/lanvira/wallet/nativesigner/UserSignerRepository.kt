/*
 * Supplies a signer key, reusing the one in UserSignerKeyStore while it is fresh and otherwise
 * asking the wallet authenticate API for a new one. Each fetch creates a new HpkeDecryptor and
 * sends its public key with the request. The returned ciphertext and encapsulated key are
 * decrypted into the private key, which is saved with the server's expiry. Request and decryption
 * failures come back as failed Results.
 */
package io.lanvira.wallet.nativesigner

import app.ui.MultiCallbackHelper
import io.lanvira.network.toKotlinResult
import kotlinx.datetime.Clock
import renrarex.LanviraLoggerImpl

internal class UserSignerRepository(
    private val api: RealWalletAuthenticateApi,
    callbackHelper: MultiCallbackHelper,
    internal val store: UserSignerKeyStore,
    internal val logger: LanviraLoggerImpl,
) {

    suspend fun getUserSigner(
        authorization: String,
        idempotencyKey: String?
    ): Result<UserSignerKey> {
        val existing = store.load()
        if (existing != null) {
            val remaining = existing.expiresAtMs - nowMs()
            // A key is reused only while more than 30 s remain: expiry 40 000 ms after now gives
            // 40 000 > 30 000 and is returned, while 20 000 falls through to a refetch.
            if (remaining > REFETCH_BUFFER_MS) {
                logger.internalError("UserSignerRepository: Using cached signer from store")
                return Result.success(existing)
            }
            logger.internalError("UserSignerRepository: Signer expired or within buffer (remaining: ${remaining / 1000}s)")
            // Clearing before fetching means that if the fetch fails, the stale key is not served
            // on a later call.
            store.clear()
        }

        return fetchAndSave(authorization, idempotencyKey)
    }

    private suspend fun fetchAndSave(
        authorization: String,
        idempotencyKey: String?
    ): Result<UserSignerKey> {
        logger.internalError("UserSignerRepository: Fetching signer from /wallets/authenticate")

        val decryptor = HpkeDecryptor()

        val result = api.authenticate(
            authorization,
            decryptor.encodedPublicKey,
            idempotencyKey
        )

        // The return inside getOrElse leaves fetchAndSave early, so nothing is saved when the
        // request fails.
        val dto = result.toKotlinResult().getOrElse { e ->
            logger.error("UserSignerRepository: /wallets/authenticate failed - ${e.message}")
            return Result.failure(e)
        }

        val privateKeyBase64 = try {
            decryptor.decrypt(
                dto.encryptedAuthorizationKey.ciphertext,
                dto.encryptedAuthorizationKey.encapsulatedKey
            )
        } catch (e: Exception) {
            logger.internalError("UserSignerRepository: HPKE decryption failed - ${e.message}")
            return Result.failure(e)
        }

        val userSignerKey = UserSignerKey(
            privateKeyBase64 = privateKeyBase64,
            expiresAtMs = dto.expiresAt
        )

        store.save(userSignerKey)

        val remainingSeconds = (dto.expiresAt - nowMs()) / 1000
        logger.internalError("UserSignerRepository: Signer fetched and saved (expires in ${remainingSeconds}s)")
        return Result.success(userSignerKey)
    }

    private fun nowMs(): Long = Clock.System.now().toEpochMilliseconds()

    private companion object {
        const val REFETCH_BUFFER_MS = 30_000L
    }
}
