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

    /** Suspends until the starting authentication state has been determined. */
    suspend fun awaitInitializationComplete()

    /** Updates the auth session for the given [loginMethod]. */
    suspend fun updateAuthSession(loginMethod: LoginMethod2): Result<User>

    /** The current [User] state. */
    fun getAuthState(): User

    /** Fetches the latest user data from the server. */
    suspend fun refreshUser(): Result<InternalAuthSession>

    /** Refreshes the auth session. */
    suspend fun refreshSession(): Result<InternalAuthSession>

    /** Ends the current session. */
    suspend fun logout()

    /** Returns the current access token, if any. */
    suspend fun getAccessToken(): String?

    /** Refreshes the user for the given [credential]. */
    suspend fun refreshUserWithRequest(credential: AuthCredential): Result<User>

    /** Updates the account with the given [credential]. */
    suspend fun updateAccount(credential: AuthCredential): Result<User>

    /** Unlinks an identity from the user's account. */
    suspend fun unlink(identity: AuthIdentity): Result<User>

    /** Runs the pending migration of the user's wallets, if any. */
    suspend fun migrateWalletsIfNeeded(): Result<Unit>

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

/** [InternalAuthManager] under the short name the auth set-up uses. */
internal typealias b_2 = InternalAuthManager
