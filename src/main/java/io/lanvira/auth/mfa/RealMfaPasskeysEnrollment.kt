package io.lanvira.auth.mfa

import renrarex.LanviraLogger
import io.lanvira.auth.User
import io.lanvira.network.toResult

/**
 * Submits the given passkey credential IDs as MFA enrollments for the
 * authenticated user and returns the updated [User].
 */
class RealMfaPasskeysEnrollment(
    private val sessionManager: AuthSessionManager,
    private val mfaVerifier: MfaVerifier,
    private val api: MfaPasskeysApi,
    private val logger: LanviraLogger,
) {

    /**
     * Credential IDs are sent as given; this method does not check for an empty list or
     * duplicates.
     */
    suspend fun submit(credentialIds: List<String>): Result<User> {
        return sessionManager.withAuthenticatedSession { session ->
            val token = mfaVerifier.requestMfaToken(session)
            // The MFA token is cleared only after a successful enrollment and left as is on
            // failure. A failed session refresh afterwards still fails the call.
            api.enrollPasskeys(session.accessToken, token, credentialIds).toResult().fold(
                onSuccess = {
                    // Reload the user and session so the returned user reflects the enrollment.
                    sessionManager.refreshUser()
                    mfaVerifier.clearMfaToken()
                    sessionManager.refreshSession().map { refreshedSession ->
                        sessionManager.toUser(refreshedSession)
                    }
                },
                onFailure = { error ->
                    logger.error("Passkey MFA Enrollment: Failed - ${error.message}")
                    Result.failure(error)
                },
            )
        }
    }
}
