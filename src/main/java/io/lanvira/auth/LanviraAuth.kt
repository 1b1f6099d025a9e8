package io.lanvira.auth

import io.lanvira.auth.internal.InternalAuthSession

/**
 * Handles authentication state.
 */
internal interface LanviraAuth {
    /**
     * Returns the session if authenticated, a failure otherwise.
     */
    fun getCurrentUser(): Result<InternalAuthSession>

    /**
     * Runs the block with the authenticated session and returns its result.
     * Can be used to perform authenticated actions or server requests.
     */
    suspend fun<T> ensureAuthenticated(block: suspend (InternalAuthSession) -> Result<T>): Result<T>

    /**
     * Refreshes the session if needed.
     */
    suspend fun refreshSessionIfNeeded(): Result<InternalAuthSession>
}
