package io.lanvira.auth.internal

import io.lanvira.auth.persistence.InternalAuthSessionTokens
import kotlinx.coroutines.flow.StateFlow

/**
 * Owns mutable auth state and coordinates async state transitions.
 */
internal interface AuthStateHolder {
    fun getState(): AuthState
    /**
     * A StateFlow always holds a value and never re-emits a state equal to the previous one.
     */
    fun getStateFlow(): StateFlow<AuthState>

    suspend fun setState(state: AuthState)
    suspend fun refreshState(): InternalAuthSessionTokens?
}

/** [AuthStateHolder] under the short name the service graph uses. */
internal typealias u_2 = AuthStateHolder
