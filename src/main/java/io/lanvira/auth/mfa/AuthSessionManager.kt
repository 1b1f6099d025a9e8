package io.lanvira.auth.mfa

import io.lanvira.auth.AuthTokens
import io.lanvira.auth.User

/**
 * The authenticated session as the MFA passkey calls use it: a session is its token pair, and the
 * calls run with it, reload the user and the session afterwards, and rebuild the [User] from it.
 */
interface AuthSessionManager {
    /** Runs [block] with the current session, or fails without running it when there is none. */
    suspend fun <T> withAuthenticatedSession(block: suspend (AuthTokens) -> Result<T>): Result<T>

    /** Reloads the user's data from the server. */
    suspend fun refreshUser(): Result<AuthTokens>

    /** Refreshes the session over the network. */
    suspend fun refreshSession(): Result<AuthTokens>

    /** The [User] of the given session. */
    fun toUser(session: AuthTokens): User
}
