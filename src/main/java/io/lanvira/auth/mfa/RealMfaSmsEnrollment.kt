/*
 * Enrolls a phone number in SMS MFA in two calls: `sendCode` posts the number to the send-code
 * endpoint, and `submit` posts the number with the received code. Each call first goes through
 * `withSession` and fails without any network request when no session was given. The class keeps
 * no state between the two calls, so the caller must pass the same phone number to both. On
 * success, `submit` stores the session from the response, then calls `refreshUser` and
 * `refreshSession`, in that order, and maps the refreshed session to a `User`.
 */
package io.lanvira.auth.mfa

import renrarex.LanviraLogger
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.sdk.LanviraConfig
import auth.session.LanviraUserResponse
import io.lanvira.network.NetworkResultUtils
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class RealMfaSmsEnrollment(
    @Suppress("UNUSED_PARAMETER") private val config: LanviraConfig,
    private val http: Http,
    private val session: InternalAuthSession?,
    private val scope: CoroutineScope,
    private val logger: LanviraLogger,
    private val errorHandler: LanviraErrorHandler? = null,
) : MfaSmsEnrollment {

    /**
     * The request token from `withRequestToken` is forwarded to `post` without a null check,
     * unlike in unenrollment.
     */
    override suspend fun sendCode(phoneNumber: String): Result<Unit> =
        withSession { session ->
            withRequestToken { requestToken ->
                val body = EnrollMFASmsParameters(phoneNumber)
                val result =
                    NetworkResultUtils.toKotlinResult(
                        http.post<Unit>(
                            url = Endpoints.MFA_SMS_ENROLL_SEND_CODE,
                            body = body,
                            accessToken = session.accessToken,
                            requestToken = requestToken,
                        ),
                    )
                // `onFailure` only logs and returns the same `Result`, so a failure reaches the
                // caller unchanged, and success yields `Unit`.
                result.onFailure { error ->
                    logger.error("SMS MFA Enrollment: Failed to send code - ${error.message}")
                }
            }
        }

    override suspend fun submit(phoneNumber: String, code: String): Result<User> =
        withSession { session ->
            val body = EnrollMFASmsSubmitParameters(phoneNumber, code)
            // This request carries only the access token, with no request token, and expects a
            // `LanviraUserResponse` body.
            val result =
                NetworkResultUtils.toKotlinResult(
                    http.post<LanviraUserResponse>(
                        url = Endpoints.MFA_SMS_ENROLL_SUBMIT,
                        body = body,
                        accessToken = session.accessToken,
                    ),
                )
            // The session is persisted from the response before the refresh calls, so they run
            // against the newly stored state. The returned `User` comes from `refreshSession`, not
            // from the response body.
            result.fold(
                onSuccess = { user ->
                    persistSessionFromResponse(user)
                    refreshUser()
                    refreshSession().map { refreshed -> toUser(refreshed) }
                },
                onFailure = { error ->
                    logger.error("SMS MFA Enrollment: Failed - ${error.message}")
                    Result.failure(error)
                },
            )
        }

    /** Runs [block] with the session this instance was given, or fails without running it when there is none. */
    private suspend fun <T> withSession(block: suspend (InternalAuthSession) -> Result<T>): Result<T> {
        // This message differs from the one in unenrollment, so callers can tell which flow lacked
        // a session.
        val current = session
            ?: return Result.failure(AuthenticationException("SMS MFA enrollment requires an authenticated session."))
        return block(current)
    }
}
