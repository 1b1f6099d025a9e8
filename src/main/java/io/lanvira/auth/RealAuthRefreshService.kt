/*
 * Serializes session refreshes behind one mutex and stores each refresh task by its access and
 * refresh token pair, so a later call with the same pair gets the stored result without calling
 * the repository again. After a new refresh, the entry stays only when the outcome is final: a
 * Clear action, a Set with changed tokens, or an HTTP error whose code is in
 * NonRetryableStatusCodes.CODES. Every other outcome, and cancellation, drops the entry so the
 * next caller retries.
 */
package io.lanvira.auth

import io.lanvira.auth.internal.LoginMethod
import io.lanvira.auth.internal.AuthRepository
import io.lanvira.network.ApiResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import renrarex.LanviraLoggerImpl
import auth.session2.AuthSessionResponse
import auth.session2.SessionUpdateAction
import java.util.concurrent.CancellationException

internal class RealAuthRefreshService(
    private val authApi: AuthRepository,
    private val logger: LanviraLoggerImpl,
) : AuthService {
    /**
     * Maps a token pair to its refresh task; it is read and written only while refreshMutex is
     * held.
     */
    private val inFlight = LinkedHashMap<AuthTokens, Deferred<ApiResult<AuthSessionResponse>>>()
    private val refreshMutex = Mutex()

    override suspend fun refreshSession(
        authToken: String,
        refreshToken: String,
        currentLoginMethod: LoginMethod,
    ): ApiResult<AuthSessionResponse> = coroutineScope {
        val key = AuthTokens(authToken, refreshToken)
        // The lock is held across the network call, so a second caller with the same pair waits
        // and then finds the finished task here.
        refreshMutex.withLock {
            // Reuse the cached response of an earlier refresh with the same tokens
            inFlight[key]?.await()?.let { return@withLock it }

            // The task runs as a child of this call's coroutineScope, so cancelling the caller
            // also cancels the refresh.
            val refreshTask = async {
                authApi.refreshSession(authToken, refreshToken, currentLoginMethod)
            }
            inFlight[key] = refreshTask

            val result = try {
                refreshTask.await()
            } catch (e: CancellationException) {
                // Cleanup on cancellation
                inFlight.remove(key)
                throw e
            }

            if (result is ApiResult.Success) {
                val action = result.value.sessionUpdateAction
                // Evict the cached response when no new tokens were issued,
                // so the next caller refreshes again.
                val newTokens = when (action) {
                    SessionUpdateAction.Clear -> null
                    is SessionUpdateAction.Ignore -> action.accessToken
                    is SessionUpdateAction.Set -> action.authSessionResponseTokens.token
                }
                // For Clear, newTokens is null and cannot equal the access token passed in, so a
                // Clear result stays stored; a Set returning the same two tokens as the key counts
                // as unchanged and is evicted.
                val sameAccessToken = newTokens == key.accessToken
                val newRefreshToken = when (action) {
                    SessionUpdateAction.Clear -> null
                    is SessionUpdateAction.Ignore -> null
                    is SessionUpdateAction.Set -> action.authSessionResponseTokens.refreshToken
                }
                val sameRefreshToken = newRefreshToken == key.refreshToken

                if (action is SessionUpdateAction.Ignore ||
                    (sameAccessToken && sameRefreshToken)
                ) {
                    logger.debug("Session refresh: no new tokens issued (action=${action::class.simpleName}), evicting cached response")
                    inFlight.remove(key)
                }
            } else {
                val isPermanented = result is ApiResult.ApiError.HttpError && result.code in NonRetryableStatusCodes.CODES
                if (!isPermanented) {
                    logger.debug("Session refresh: transient failure (${result::class.simpleName}), evicting cached response so next caller retries")
                    inFlight.remove(key)
                }
            }

            result
        }
    }
}
