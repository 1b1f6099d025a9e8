package io.lanvira.auth.internal

import io.lanvira.auth.persistence.AuthSessionDataStore
import io.lanvira.auth.persistence.InternalAuthSessionTokens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Implementation of [AuthStateHolder] backed by [AuthSessionDataStore] for persistence.
 */
internal class RealInternalAuthStateRepository(
    private val persistedStore: AuthSessionDataStore,
) : AuthStateHolder

 {
    // Starts as NotReady until the first setState call. setState never persists NotReady.
    private val mutableState = MutableStateFlow<AuthState>(AuthState.NotReady)
    internal val state: StateFlow<AuthState> = mutableState.asStateFlow()

    // Returns a snapshot of the current value. Use getStateFlow to observe changes.
    override fun getState(): AuthState {
        return state.value
    }

    override fun getStateFlow(): StateFlow<AuthState> = state

    override suspend fun setState(newState: AuthState) {
        // Persist the state first, then update the in-memory state
        // This ensures persistence happens BEFORE observers are notified
        when (newState) {
            AuthState.Unauthenticated -> {
                persistedStore.clearSession()
            }
            is AuthState.Authenticated -> {
                persistedStore.saveSession(newState.session)
            }
            AuthState.AuthenticatedUnverified -> {
                // No persistence needed
            }
               // NotReady leaves the stored session untouched, like AuthenticatedUnverified.
               AuthState.NotReady -> {}
        }

        // Update state after persistence is complete
        // Use compareAndSet / retry loop for thread safety
        mutableState.update { _ -> newState }
    }

    // Returns only the first stored session emitted, or null if the flow completes empty. The
    // in-memory state is not changed.
    override suspend fun refreshState(): InternalAuthSessionTokens? {
        return persistedStore.getSessionFlow().firstOrNull()
    }
}
