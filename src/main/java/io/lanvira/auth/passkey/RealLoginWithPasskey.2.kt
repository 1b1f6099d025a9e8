package io.lanvira.auth.passkey

import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.auth.mfa.MfaRequestExecutor
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import kotlinx.serialization.json.Json
import logging.SdkLogger

/**
 * Creates passkeys through passkeyOperations and decodes the JSON it returns.
 */
internal class RealLoginWithPasskey(
    private val authRepository: RealAuthRepository,
    private val authManager: InternalAuthManager,
    private val passkeyOperations: PasskeyOperations,
    private val logger: SdkLogger,
    private val mfaExecutor: Lazy<MfaRequestExecutor>,
    private val mfaTokenRepository: MfaTokenRepository,
) {
    /**
     * Unknown keys in the response are skipped, and properties left at their defaults are omitted
     * when encoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    suspend fun createPasskeyCredential(
        options: RegistrationOptions,
        displayName: String?,
        passkeyName: String,
    ): Result<PasskeyRegistrationResponse> {
        // A non-null displayName replaces only the user's display name; null keeps the options
        // unchanged.
        val finalOptions = displayName?.let { name ->
            options.copy(
                user = options.user.copy(displayName = name)
            )
        } ?: options

        val optionsJsonString = json.encodeToString(RegistrationOptions.serializer(), finalOptions)

        // Errors from the platform call are logged with the passkey name and returned unchanged.
        val responseJson = passkeyOperations.requestAuthentication(optionsJsonString).getOrElse { e ->
            logger.error("PasskeyAuth: Failed to create passkey for $passkeyName - ${e.message}")
            return Result.failure(e)
        }

        // Parse errors become a failed Result instead of being thrown.
        return try {
            Result.success(json.decodeFromString(PasskeyRegistrationResponse.serializer(), responseJson))
        } catch (e: Throwable) {
            logger.error("PasskeyAuth: Failed to parse passkey response for $passkeyName - ${e.message}")
            Result.failure(e)
        }
    }
}
