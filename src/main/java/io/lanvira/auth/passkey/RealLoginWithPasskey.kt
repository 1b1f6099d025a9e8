/*
 * Runs passkey signup, login, linking and unlinking by pairing an auth server with the platform
 * passkey API. Each flow first gets challenge options from authRepository and encodes them as JSON
 * for passkeyOperations. It then decodes the platform's JSON reply and hands the credential to
 * internalAuthManager, which signs the user in or updates their session. Signup and link share
 * createPasskeyCredential. Link and unlink run inside runCatchingSuspend, which supplies the
 * current session's access token, and unlink also goes through MFA handling.
 */
package io.lanvira.auth.passkey

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.LoginMethod2 as LoginMethod
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.auth.mfa.withMfaHandling
import io.lanvira.auth.mfa.MfaRequestExecutor
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.network.NetworkResultUtils
import renrarex.LanviraLoggerImpl
import kotlinx.serialization.json.Json

internal class RealLoginWithPasskey(
    private val authRepository: RealAuthRepository,
    private val internalAuthManager: InternalAuthManager,
    private val passkeyOperations: PasskeyOperations,
    private val logger: LanviraLoggerImpl,
    private val mfaRequestExecutor: Lazy<MfaRequestExecutor>,
    private val mfaTokenRepository: MfaTokenRepository,
) {
    /**
     * ignoreUnknownKeys lets replies carry fields the response classes don't declare without
     * failing to decode. encodeDefaults = false leaves properties that still hold their default
     * values out of the options JSON sent to the platform.
     */
    private val jsonCodec = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    suspend fun signup(
        relyingParty: String,
        clientRpId: String,
    ): Result<User> {
        logger.debug("PasskeyAuth: Generating signup challenge")
        // The repository's network result is converted to a Kotlin Result so every step can use
        // the same early-return pattern on failure.
        val optionsResult = NetworkResultUtils.toKotlinResult(authRepository.generatePasskeySignupOptions())
        optionsResult.exceptionOrNull()?.let { error ->
            logger.error("PasskeyAuth: Failed to generate signup options - ${error.message}")
            return Result.failure(error)
        }

        // getOrThrow cannot throw here because the failure case already returned above. The same
        // holds for the later getOrThrow calls after an exceptionOrNull check.
        val options = optionsResult.getOrThrow()

        logger.debug("PasskeyAuth: Creating passkey credential")
        val credentialResult = createPasskeyCredential(options, clientRpId, "signup")
        credentialResult.exceptionOrNull()?.let { error ->
            return Result.failure(error)
        }

        val credential = credentialResult.getOrThrow()

        logger.debug("PasskeyAuth: Submitting credential to server")
        logger.debug("PasskeyAuth: Credential = $credential")
        // The registration response is submitted together with relyingParty. onSuccess and
        // onFailure only log, so the Result from refreshUserWithRequest is returned unchanged.
        return internalAuthManager
            .refreshUserWithRequest(AuthCredential.PasskeyRegistration(credential, relyingParty))
            .onSuccess { user ->
                logger.debug("PasskeyAuth: Signup successful for user ${user.id}")
            }.onFailure { error ->
                logger.error("PasskeyAuth: Signup failed - ${error.message}")
            }
    }

    /**
     * relyingParty may be null and is forwarded as is into the authentication credential.
     */
    suspend fun login(relyingParty: String?): Result<User> {
        logger.debug("PasskeyAuth: Generating login challenge")
        val optionsResult = NetworkResultUtils.toKotlinResult(authRepository.generatePasskeyAuthenticationOptions())
        optionsResult.exceptionOrNull()?.let { error ->
            logger.error("PasskeyAuth: Failed to generate login options - ${error.message}")
            return Result.failure(error)
        }

        val options = optionsResult.getOrThrow()

        logger.debug("PasskeyAuth: Retrieving passkey credential")
        // The options are serialized back to JSON because the platform call takes and returns JSON
        // strings.
        val jsonOptions = jsonCodec.encodeToString(AuthenticationOptions.serializer(), options)
        val passkeyResult = passkeyOperations.getCredential(jsonOptions)
        passkeyResult.exceptionOrNull()?.let { error ->
            logger.error("PasskeyAuth: Failed to retrieve passkey - ${error.message}")
            return Result.failure(error)
        }

        val passkeyJson = passkeyResult.getOrThrow()
        // Any Throwable from decoding becomes a failed Result, so a malformed platform reply is
        // reported instead of thrown to the caller.
        val passkeyResponse = try {
            jsonCodec.decodeFromString(PasskeyAuthenticationResponse.serializer(), passkeyJson)
        } catch (e: Throwable) {
            logger.error("PasskeyAuth: Failed to parse passkey response - ${e.message}")
            return Result.failure(e)
        }

        logger.debug("PasskeyAuth: Submitting credential to server")
        // options.challenge is sent with the assertion so the server receives the challenge this
        // login was started with.
        return internalAuthManager
            .refreshUserWithRequest(
                AuthCredential.PasskeyAuthentication(passkeyResponse, options.challenge, relyingParty)
            ).onSuccess { user ->
                logger.debug("PasskeyAuth: Login successful for user ${user.id}")
            }.onFailure { error ->
                logger.error("PasskeyAuth: Login failed - ${error.message}")
            }
    }

    suspend fun link(
        relyingParty: String,
        displayName: String,
    ): Result<User> =
        internalAuthManager.runCatchingSuspend { authSession ->
            logger.debug("PasskeyAuth: Generating link challenge")
            // Unlike signup and login, link options are requested with relyingParty and the
            // session's access token.
            val optionsResult = NetworkResultUtils.toKotlinResult(
                authRepository.generatePasskeyLinkOptions(
                    relyingParty = relyingParty,
                    authToken = authSession.accessToken
                )
            )
            optionsResult.exceptionOrNull()?.let { error ->
                logger.error("PasskeyAuth: Failed to generate link options - ${error.message}")
                return@runCatchingSuspend Result.failure(error)
            }
            val options = optionsResult.getOrThrow()

            logger.debug("PasskeyAuth: Creating passkey credential for linking")
            val credentialResult = createPasskeyCredential(options, displayName, "linking")
            credentialResult.exceptionOrNull()?.let { error ->
                return@runCatchingSuspend Result.failure(error)
            }

            val credential = credentialResult.getOrThrow()

            logger.debug("PasskeyAuth: Linking credential to user account")
            // The new credential goes to updateAuthSession as a LoginMethod.Passkey, attaching it
            // to the signed-in account instead of creating a new sign-in.
            internalAuthManager
                .updateAuthSession(LoginMethod.Passkey(credential, relyingParty))
                .onSuccess { user ->
                    logger.debug("PasskeyAuth: Link successful for user ${user.id}")
                }.onFailure { error ->
                    logger.error("PasskeyAuth: Link failed - ${error.message}")
                }
        }

    /**
     * Asks the platform to create a new passkey for the given registration options
     * and parses the platform's JSON answer.
     */
    private suspend fun createPasskeyCredential(
        options: RegistrationOptions,
        displayName: String,
        operation: String,
    ): Result<PasskeyRegistrationResponse> {
        // These options are the same registration options the server returned; they are only
        // re-encoded for the platform.
        val jsonOptions = jsonCodec.encodeToString(RegistrationOptions.serializer(), options)
        val registrationResult = passkeyOperations.createCredential(jsonOptions)
        // This early return logs the operation label ("signup" or "linking") before propagating
        // the platform failure.
        registrationResult.exceptionOrNull()?.let { error ->
            logger.error("PasskeyAuth: Failed to create passkey for $operation - ${error.message}")
            return Result.failure(error)
        }
        // mapCatching turns a decoding exception into a failed Result instead of throwing.
        return registrationResult.mapCatching { registrationJson ->
            jsonCodec.decodeFromString(PasskeyRegistrationResponse.serializer(), registrationJson)
        }
    }

    suspend fun unlink(
        credentialId: String,
        removeAsMfa: Boolean,
    ): Result<User> {
        logger.info("PasskeyAuth: Starting passkey unlink")
        // The inner block receives mfaToken from withMfaHandling, and return@withMfaHandling ends
        // that block with a failure.
        return internalAuthManager.runCatchingSuspend { authSession ->
            mfaRequestExecutor.value.withMfaHandling { mfaToken ->
                logger.debug("PasskeyAuth: Unlinking passkey with credentialId: $credentialId, removeAsMfa: $removeAsMfa")
                val unlinkResult = NetworkResultUtils.toKotlinResult(
                    authRepository.unlinkPasskey(
                        credentialId = credentialId,
                        removeAsMfa = removeAsMfa,
                        accessToken = authSession.accessToken,
                        mfaToken = mfaToken
                    )
                )
                unlinkResult.exceptionOrNull()?.let { error ->
                    logger.error("PasskeyAuth: Unlink failed - ${error.message}")
                    return@withMfaHandling Result.failure(error)
                }
                logger.info("PasskeyAuth: Unlink successful")
                // The stored MFA token is deleted only when the passkey was also removed as an MFA
                // factor, and only after the server accepted the unlink.
                if (removeAsMfa) {
                    mfaTokenRepository.deleteMfaToken()
                }
                // On a successful refresh, the refreshed value is discarded and getAuthState()
                // becomes the result. A refresh failure is passed through unchanged.
                internalAuthManager.refreshUser().map {
                    internalAuthManager.getAuthState()
                }
            }
        }
    }
}
