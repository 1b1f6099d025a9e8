package io.lanvira.auth

/**
 * Handles authentication state.
 */
interface LanviraAuth {
    /**
     * Returns the user if authenticated, null otherwise.
     */
    fun getCurrentUser(): User?

    /**
     * Runs the block for the authenticated user and returns its result.
     * Can be used to perform authenticated actions or server requests.
     */
    suspend fun<T> ensureAuthenticated(block: suspend User.() -> T): Result<T>

    /**
     * Refreshes the session if needed.
     */
    suspend fun refreshSessionIfNeeded(): Result<Unit>
}
