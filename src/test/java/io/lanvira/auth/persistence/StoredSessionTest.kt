/*
 * Checks that RealInternalAuthStateRepository, over RealAuthSessionDataStore, writes an
 * authenticated session to a Preferences DataStore and that a new repository over the same store
 * reads its tokens back. Signing out clears those tokens, and an entry that no longer parses reads
 * as no session. An in-memory DataStore plays the disk, and building a fresh repository over it
 * plays an app restart.
 */
package io.lanvira.auth.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import auth.session2.SerializationHolder
import io.lanvira.auth.internal.AuthState
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.InternalLanviraUser
import io.lanvira.auth.internal.LoginMethod
import io.lanvira.auth.internal.RealInternalAuthStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StoredSessionTest {
    /**
     * Keeps preferences in a MutableStateFlow; updateData runs the transform on the current value
     * and stores whatever it returns.
     */
    private class MemoryStore : DataStore<Preferences> {
        val state = MutableStateFlow(emptyPreferences())
        override val data: Flow<Preferences> get() = state
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(state.value).also { state.value = it }
    }

    private fun authState(disk: MemoryStore) =
        RealInternalAuthStateRepository(RealAuthSessionDataStore(AuthSessionDataStoreHolder(disk), SerializationHolder()))

    // A signed-in user stays signed in across a restart: the tokens and login method are read back
    // from disk; signing out removes them.
    @Test
    fun theSessionSurvivesARestartUntilSignOut() = runBlocking {
        val disk = MemoryStore()
        val session = InternalAuthSession(InternalLanviraUser("u1", emptyList(), emptyList()), "at-1", "rt-1", "id-1", LoginMethod.Passkey)
        authState(disk).setState(AuthState.Authenticated(session))

        val restarted = authState(disk)
        // The expected tokens list the session's access token, refresh token and login method,
        // then "id-1", the fourth argument of the session's constructor, last.
        assertEquals(InternalAuthSessionTokens("at-1", "rt-1", LoginMethod.Passkey, "id-1"), restarted.refreshState())

        // Signing out through the restarted repository has to clear the shared store, since a
        // third repository then reads null.
        restarted.setState(AuthState.Unauthenticated)
        assertNull(authState(disk).refreshState())
    }

    // A stored entry that no longer reads counts as no session.
    @Test
    fun anUnreadableEntryReadsAsSignedOut() = runBlocking {
        val disk = MemoryStore()
        // Writes cut-off JSON under auth_session_info, the entry the session store reads, so
        // decoding it fails.
        disk.updateData { p -> p.toMutablePreferences().apply { this[stringPreferencesKey("auth_session_info")] = "{\"accessToken\":" } }
        assertNull(authState(disk).refreshState())
    }
}
