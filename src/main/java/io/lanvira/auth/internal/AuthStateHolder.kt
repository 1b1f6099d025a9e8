package io.lanvira.auth.internal

import kotlinx.coroutines.flow.StateFlow

/**
 * Owns mutable auth state and coordinates async state transitions.
 */
internal interface AuthStateHolder {
    val state: AuthState
    /**
     * A StateFlow always holds a value and never re-emits a state equal to the previous one.
     */
    val stateFlow: StateFlow<AuthState>

    suspend fun setState(state: AuthState)
    suspend fun refreshState()
}
