/*
 * Models authentication status as a closed set of states, where only Authenticated carries a User.
 */
package io.lanvira.auth

sealed interface AuthState {
    fun isAuthenticated(): Boolean

    data object NotReady : AuthState {
        override fun isAuthenticated(): Boolean = false
    }

    data object Unauthenticated : AuthState {
        override fun isAuthenticated(): Boolean = false
    }

    /**
     * This state still reports false, so isAuthenticated is true only for Authenticated.
     */
    data class AuthenticatedUnverified(val _dummy: Unit) : AuthState {
        override fun isAuthenticated(): Boolean = false
    }

    data class Authenticated(val user: User) : AuthState {
        override fun isAuthenticated(): Boolean = true
    }
}
