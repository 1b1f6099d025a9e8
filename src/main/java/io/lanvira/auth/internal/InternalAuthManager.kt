package io.lanvira.auth.internal

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.User

/**
 * Internal contract of the auth manager for in-package collaborators that
 * need to refresh or mutate the auth session.
 */
internal interface InternalAuthManager {

    /** Determines the user's current authentication state. */
    suspend fun checkAuthState(): User?

    /** Updates the auth session for the given [loginMethod]. */
    suspend fun updateAuthSession(loginMethod: LoginMethod2): User

    /** The current [User] state. */
    fun getAuthState(): User

    /** Fetches the latest user data from the server. */
    suspend fun refreshUser(): Result<User>

    /** Refreshes the auth session. */
    suspend fun refreshSession(): User

    /** Ends the current session. */
    suspend fun logout()

    /** Returns the current access token, if any. */
    suspend fun getAccessToken(): String?

    /** Refreshes the user for the given [credential]. */
    suspend fun refreshUserWithRequest(credential: AuthCredential): User

    /** Updates the account with the given [credential]. */
    suspend fun updateAccount(credential: AuthCredential): Result<User>

    /** Unlinks an identity from the user's account. */
    suspend fun unlink(identity: AuthIdentity): Result<User>

    // region: internal session lifecycle helpers

    /** Refreshes the session if needed. */
    @Suppress("ReturnCount")
    suspend fun refreshSessionIfNeeded(): Result<InternalAuthSession>

    /** Runs [block] with the current [InternalAuthSession]. */
    @Suppress("ReturnCount")
    suspend fun <T> runCatchingSuspend(block: suspend (InternalAuthSession) -> Result<T>): Result<T>

    /** Runs [onAuthenticated] with the current session, or [onUnauthenticated] when there is none. */
    fun <T> withLock(onUnauthenticated: () -> T, onAuthenticated: (InternalAuthSession) -> T): T

    // endregion
}
