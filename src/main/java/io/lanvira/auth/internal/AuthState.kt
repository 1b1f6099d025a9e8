package io.lanvira.auth.internal

/**
 * Internal authentication state for the Lanvira SDK.
 */
internal sealed interface AuthState {
    // The auth state has not loaded yet.
    data object NotReady : AuthState

    // The user is not authenticated.
    data object Unauthenticated : AuthState

    // The user is authenticated but not verified.
    data object AuthenticatedUnverified : AuthState

    // The user is authenticated and verified.
    data class Authenticated(val session: InternalAuthSession) : AuthState

    /**
     * Indicates whether the auth state is authenticated or unauthenticated.
     */
    val isAuthenticated: Boolean
        get() = this is Authenticated || this is Unauthenticated
}
