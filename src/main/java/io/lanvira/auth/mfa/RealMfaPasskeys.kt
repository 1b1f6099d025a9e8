package io.lanvira.auth.mfa

import renrarex.LanviraLogger
import io.lanvira.auth.User
import io.lanvira.network.toResult

/**
 * Management of the authenticated user's MFA passkey enrollment.
 */
class RealMfaPasskeys(
    private val sessionManager: AuthSessionManager,
    private val mfaVerifier: MfaVerifier,
    private val api: MfaPasskeysApi,
    private val logger: LanviraLogger,
) {

    /**
     * Removes the MFA passkey enrollment from the authenticated user.
     *
     * @return A [Result] containing the updated [User] object, or an exception if the request failed.
     */
    suspend fun unenroll(removeForLogin: Boolean): Result<User> {
        // The API call runs only with an MFA token obtained for this session. After a successful
        // unenroll, a failed session refresh still makes the whole call fail, even though the
        // unenroll request itself succeeded.
        return sessionManager.withAuthenticatedSession { session ->
            mfaVerifier.withMfaToken(session) { token ->
                api.unenrollPasskey(session.accessToken, token, removeForLogin).toResult().fold(
                    onSuccess = {
                        // Reload the user and session so the returned user reflects the removal.
                        sessionManager.refreshUser()
                        sessionManager.refreshSession().map { refreshedSession ->
                            sessionManager.toUser(refreshedSession)
                        }
                    },
                    onFailure = { error ->
                        logger.error("Passkey MFA: Failed to unenroll - ${error.message}")
                        Result.failure(error)
                    },
                )
            }
        }
    }
}
