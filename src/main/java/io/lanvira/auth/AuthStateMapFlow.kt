/*
 * Exposes an internal auth-state flow as public AuthState values, mapping each one through the
 * auth instance.
 */
package io.lanvira.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AuthStateMapFlow(
    private val source: Flow<io.lanvira.auth.internal.AuthState>,
    private val auth: RealLanviraAuth,
) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        // Each collect call collects the source anew, and nothing is cached between collectors.
        source.collect { internal -> collector.emit(auth.mapAuthState(internal)) }
    }
}
