package io.lanvira.auth.oAuth

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object OAuthDataManager {
    /**
     * Only one flow waits at a time. A newer call fails the older one.
     */
    internal var pendingContinuation: Continuation<Result<String>>? = null

    suspend fun awaitCustomTabResult(): Result<String> {
        // A flow still waiting is finished with a failed result, not an exception
        pendingContinuation?.resume(Result.failure(Exception("OAuth flow cancelled - new login initiated")))
        // Cleared before suspending, so the cancelled continuation is not resumed twice.
        pendingContinuation = null

        return suspendCoroutine { continuation ->
            pendingContinuation = continuation
        }
    }
}
