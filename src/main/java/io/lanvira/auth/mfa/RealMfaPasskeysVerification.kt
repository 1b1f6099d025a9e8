/*
 * Verifies MFA for the signed-in user in four ordered steps: fetch authentication options with the
 * session's access token, get a passkey response for the relying party, parse it into a
 * credential, and send that to the API. Each failed step is logged and returned early as a failed
 * Result.
 */
package io.lanvira.auth.mfa

import renrarex.LanviraLogger
import io.lanvira.network.toResult

/**
 * Verifies MFA for the authenticated user with a passkey of the given relying party.
 */
class RealMfaPasskeysVerification(
    private val sessionManager: AuthSessionManager,
    private val api: MfaPasskeysApi,
    private val passkeyProvider: PasskeyProvider,
    private val verificationListener: MfaVerificationListener,
    private val logger: LanviraLogger,
) {

    suspend fun submit(relyingParty: String): Result<Unit> {
        // The labeled returns below exit this lambda, so the first failure becomes the result of
        // withAuthenticatedSession.
        return sessionManager.withAuthenticatedSession { session ->
            val passkeyResult = api.getAuthenticationOptions(session.accessToken).toResult().fold(
                onSuccess = { options -> passkeyProvider.getPasskey(relyingParty, options) },
                onFailure = { error ->
                    logger.error("Passkey MFA Verification: Failed to get authentication options - ${error.message}")
                    return@withAuthenticatedSession Result.failure(error)
                },
            )
            // Reached only when options were fetched; a failed passkey lookup stops here before
            // parsing.
            val passkeyResponse = passkeyResult.getOrElse { error ->
                logger.error("Passkey MFA Verification: Failed to retrieve passkey - ${error.message}")
                return@withAuthenticatedSession Result.failure(error)
            }
            // A parse exception becomes a failed Result instead of escaping submit.
            val credential = try {
                passkeyProvider.parseAuthenticationResponse(passkeyResponse)
            } catch (e: Throwable) {
                logger.error("Passkey MFA Verification: Failed to parse passkey response - ${e.message}")
                return@withAuthenticatedSession Result.failure(e)
            }
            // Only this step notifies the listener, on success and failure alike; earlier failures
            // return without calling it.
            api.verifyPasskey(session.accessToken, credential).toResult().fold(
                onSuccess = { response ->
                    verificationListener.onVerified(response)
                    Result.success(Unit)
                },
                onFailure = { error ->
                    logger.error("Passkey MFA Verification: Failed - ${error.message}")
                    verificationListener.onFailed(error)
                    Result.failure(error)
                },
            )
        }
    }
}
