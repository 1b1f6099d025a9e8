/*
 * Runs a request with the stored MFA token and, when isValid accepts the result and an MFA config
 * exists, notifies the config's listener on the main dispatcher. It then suspends until a
 * verification outcome arrives and either maps a failure through onFailure or retries once with a
 * freshly read token. Waiting callers are parked as continuations in a shared list of pending
 * waiters.
 */
package io.lanvira.auth.mfa

import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.mfa.storage.MfaTokenRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import renrarex.LanviraLoggerImpl

/**
 * Implementation of [MfaRequestExecutor] that notifies the configured MFA listener
 * and retries the request once verification has finished.
 */
internal class RealMfaManager(
    private val config: MfaConfig?,
    private val logger: LanviraLoggerImpl,
    private val authState: Lazy<InternalAuthManager>,
    private val mfaStorage: Lazy<MfaTokenRepository>
) : MfaRequestExecutor {
    /**
     * Holds each continuation suspended in waitForMfaVerification; resuming one with a Result ends
     * that caller's wait.
     */
    private val pendingWaiters = mutableListOf<Continuation<Result<Unit>>>()

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> requestWithRetry(
        requestFunction: Function2<String?, Continuation<T>, Any?>,
        isValid: (T) -> Boolean,
        onFailure: (Throwable) -> T
    ): T {
        // The Java interface takes the request in its compiled form; at run time it is this
        // suspend lambda.
        val request = requestFunction as suspend (String?) -> T
        val mfaToken = mfaStorage.value.retrieveMfaToken()
        val result = request(mfaToken)
        // Only a result that isValid accepts starts the MFA flow; any other result falls through
        // and is returned unchanged.
        if (isValid(result)) {
            // If there is no MFA listener configured, just return the original result
            val mfaConfig = config ?: return result
            val user = authState.value.getAuthState()

            logger.info("MFA verification required for operation")
            logger.debug("Triggering MFA listener for user: ${user.id}")
            // Main.immediate runs the listener on the main thread, without redispatching if the
            // caller is already there.
            withContext(Dispatchers.Main.immediate) {
                mfaConfig.onMfaRequired(user)
            }

            val mfaResult = waitForMfaVerification()
            val mfaError = mfaResult.exceptionOrNull()
            if (mfaError != null) {
                logger.info("MFA verification failed: ${mfaError.message}")
                // onFailure turns the verification error into a T, so callers get the same type as
                // a normal result.
                return onFailure(mfaError)
            }
            logger.info("MFA verification completed - retrying operation")

            // The token is re-read so the retry uses what storage holds after verification, and
            // this second result is returned without going through isValid, which means there is
            // at most one retry.
            val retryToken = mfaStorage.value.retrieveMfaToken()
            return request(retryToken)
        }
        return result
    }

    /**
     * A null from the timeout becomes a failed Result carrying an AuthenticationException, so
     * callers only ever see a Result.
     */
    private suspend fun waitForMfaVerification(): Result<Unit> =
        withTimeoutOrNull(Duration.ZERO) {
            // The wait ends only when the continuation stored here is resumed with a Result.
            suspendCoroutine { continuation ->
                pendingWaiters.add(continuation)
            }
        } ?: run {
            logger.warn("MFA verification timed out after ${Duration.ZERO}")
            Result.failure(
                AuthenticationException(
                    "MFA verification timed out. Please try again."
                )
            )
        }
}
