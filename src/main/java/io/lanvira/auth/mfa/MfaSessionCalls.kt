package io.lanvira.auth.mfa

import auth.session.LanviraUserResponse
import io.lanvira.auth.AuthState
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import io.lanvira.network.ApiResult

/**
 * What the SMS and TOTP MFA calls reach their session through: the auth manager and MFA token store
 * (registered by RealLanviraAuth) and the HTTP client of the auth API.
 */
internal object MfaSessionContext {
    @Volatile var authManager: InternalAuthManager? = null
    @Volatile var mfaTokens: MfaTokenRepository? = null
    @Volatile var http: Http? = null
}

private fun noSession(): Throwable = IllegalStateException("No authenticated Lanvira session.")

private suspend fun <T> post(url: String, body: Any, accessToken: String, requestToken: String? = null): ApiResult<T> {
    val http = MfaSessionContext.http
        ?: return ApiResult.ApiError.GenericError(noSession(), "No auth API client.")
    return http.post(url, body, accessToken, requestToken)
}

/** Runs [block] with the MFA token stored by the last verification (null when there is none) as the request token. */
internal suspend fun <T> withRequestToken(block: suspend (String?) -> Result<T>): Result<T> =
    block(MfaSessionContext.mfaTokens?.retrieveMfaToken())

/** Fetches the latest user data from the server. */
internal suspend fun refreshUser(): Result<InternalAuthSession> =
    MfaSessionContext.authManager?.refreshUser() ?: Result.failure(noSession())

/** Refreshes the auth session. */
internal suspend fun refreshSession(): Result<InternalAuthSession> =
    MfaSessionContext.authManager?.refreshSession() ?: Result.failure(noSession())

/** The [User] of the current session, as the auth manager holds it after [session] was refreshed. */
internal fun toUser(@Suppress("UNUSED_PARAMETER") session: InternalAuthSession): User =
    MfaSessionContext.authManager!!.getAuthState()

/** Takes the user the server returned into the stored session by reloading it. */
internal suspend fun persistSessionFromResponse(@Suppress("UNUSED_PARAMETER") response: LanviraUserResponse) {
    MfaSessionContext.authManager?.refreshUser()
}

/** Sends the SMS code of an MFA verification. */
internal suspend fun InternalAuthSession.sendMfaSmsCode(accessToken: String): ApiResult<Unit> =
    post(Endpoints.MFA_SMS_VERIFY_SEND_CODE, EmptyJson, accessToken)

/** Submits the SMS code of an MFA verification; the answer is the MFA token. */
internal suspend fun InternalAuthSession.submitMfaSmsCode(code: String, accessToken: String): ApiResult<String> =
    post(Endpoints.MFA_SMS_VERIFY_SUBMIT, mapOf("code" to code), accessToken)

/** Stores the MFA token of a successful verification, which later MFA requests send. */
internal suspend fun InternalAuthSession.onMfaVerified(mfaToken: String) {
    MfaSessionContext.mfaTokens?.saveMfaToken(mfaToken)
}

/** Drops the stored MFA token after a failed verification. */
internal suspend fun InternalAuthSession.onMfaVerificationFailed() {
    MfaSessionContext.mfaTokens?.deleteMfaToken()
}

/** Runs [block] with the stored MFA token, null when there is none. */
internal suspend fun <T> InternalAuthSession.withMfaToken(block: suspend (String?) -> Result<T>): Result<T> =
    block(MfaSessionContext.mfaTokens?.retrieveMfaToken())

/** Removes the TOTP MFA enrollment. */
internal suspend fun InternalAuthSession.unenrollTotpMfa(accessToken: String, mfaToken: String): ApiResult<Unit> =
    post(Endpoints.MFA_TOTP_UNENROLL, EmptyJson, accessToken, mfaToken)

/** Drops the stored MFA token once the method is removed. */
internal suspend fun InternalAuthSession.onMfaUnenrolled() {
    MfaSessionContext.mfaTokens?.deleteMfaToken()
}

/** Refreshes the session; the answer carries the refreshed user. */
internal suspend fun InternalAuthSession.refresh(): Result<AuthState.Authenticated> =
    refreshSession().map { AuthState.Authenticated(toUser(it)) }
