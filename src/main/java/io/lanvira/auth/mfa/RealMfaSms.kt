/*
 * Removes SMS MFA from the signed-in account. The call needs both a session (checked by
 * `withSession`) and a request token (from `withRequestToken`); if either is missing it fails with
 * `AuthenticationException` and sends nothing. Otherwise it posts an empty JSON body with the
 * session's access token. On success it calls `refreshUser`, then returns `refreshSession` mapped
 * through `toUser`. On failure it logs the message and returns the same error.
 */
package io.lanvira.auth.mfa

import renrarex.LanviraLogger
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.sdk.LanviraConfig
import io.lanvira.network.NetworkResultUtils
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class RealMfaSms(
    @Suppress("UNUSED_PARAMETER") private val config: LanviraConfig,
    private val http: Http,
    private val session: InternalAuthSession?,
    private val scope: CoroutineScope,
    private val logger: LanviraLogger,
    private val errorHandler: LanviraErrorHandler? = null,
) : MfaSms {

    override suspend fun unenroll(): Result<User> =
        withSession { session ->
            withRequestToken { requestToken ->
                if (requestToken == null) {
                    // A null request token gives the same "requires an authenticated session"
                    // failure as a missing session, and no request is sent.
                    return@withRequestToken Result.failure(requireSessionError("unenroll SMS MFA"))
                }

                // `NetworkResultUtils` turns the HTTP outcome into a Kotlin `Result`, so both
                // success and failure go through `fold`.
                val result =
                    NetworkResultUtils.toKotlinResult(
                        http.post<Unit>(
                            url = Endpoints.MFA_SMS_UNENROLL,
                            body = EmptyJson,
                            accessToken = session.accessToken,
                            requestToken = requestToken,
                        ),
                    )
                // The value returned by `refreshUser` is discarded; the returned `User` comes only
                // from `refreshSession`, so a failed session refresh fails the whole call even
                // though unenrollment succeeded.
                result.fold(
                    onSuccess = {
                        refreshUser()
                        refreshSession().map { refreshed -> toUser(refreshed) }
                    },
                    onFailure = { error ->
                        logger.error("SMS MFA: Unenrollment failed - ${error.message}")
                        Result.failure(error)
                    },
                )
            }
        }

    /** Runs [block] with the session this instance was given, or fails without running it when there is none. */
    private suspend fun <T> withSession(block: suspend (InternalAuthSession) -> Result<T>): Result<T> {
        // The message always names "unenroll SMS MFA", because `unenroll` is the only caller.
        val current = session ?: return Result.failure(requireSessionError("unenroll SMS MFA"))
        return block(current)
    }

    /** The error of a call that needs an authenticated session, naming the call. */
    private fun requireSessionError(action: String): Throwable =
        AuthenticationException("$action requires an authenticated session.")
}
