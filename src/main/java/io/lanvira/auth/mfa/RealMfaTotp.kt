/*
 * Removes TOTP multi-factor enrollment and returns the user as refreshed afterwards. unenroll
 * resolves the session and gets an MFA token through withMfaToken, and unenrollResult makes the
 * network call.
 */
package io.lanvira.auth.mfa

import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.network.NetworkResultUtils
import logging.Logger

internal class RealMfaTotp(
    private val session: () -> InternalAuthSession?,
) {

    suspend fun unenroll(): Result<User> {
        val authSession = session()
            ?: return Result.failure(LanviraAuthError.UnenrollFailed(""))

        return unenrollSession(authSession)
    }

    private suspend fun unenrollSession(authSession: InternalAuthSession): Result<User> {
        // Unenrollment needs an MFA token alongside the access token
        return authSession.withMfaToken { mfaToken ->
            unenrollResult(authSession, mfaToken)
        }
    }

    private suspend fun unenrollResult(authSession: InternalAuthSession, mfaToken: String?): Result<User> {
        // A null token fails with the same error as a missing session, and no network call is
        // made.
        if (mfaToken == null) {
            return Result.failure(LanviraAuthError.UnenrollFailed(""))
        }

        val result = NetworkResultUtils.toResult(
            authSession.unenrollTotpMfa(
                accessToken = authSession.accessToken,
                mfaToken = mfaToken,
            ),
        )

        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.e("TOTP MFA: Unenrollment failed - ${error.message}")
            return Result.failure(error)
        }

        // The session is notified only after the server accepts removal. A failed refresh becomes
        // this call's failure.
        authSession.onMfaUnenrolled()
        return authSession.refresh().map { it.user }
    }
}
