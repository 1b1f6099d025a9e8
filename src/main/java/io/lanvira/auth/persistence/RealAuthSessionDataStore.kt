/*
 * Persists one authentication session as a JSON string under a single preferences key and exposes
 * it as a flow. saveSession copies the session's token fields into InternalAuthSessionTokens and
 * encodes them, clearSession removes the key, and getSessionFlow returns a flow that decodes the
 * stored string for each value the DataStore emits. A missing key and an undecodable string both
 * reach collectors as null.
 */
package io.lanvira.auth.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import auth.session2.SerializationHolder
import io.lanvira.auth.internal.InternalAuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Session data persistence backed by a preferences DataStore.
 */
internal class RealAuthSessionDataStore(
    holder: AuthSessionDataStoreHolder,
    private val jsonHolder: SerializationHolder
) : AuthSessionDataStore {

    private val dataStore: DataStore<Preferences> = holder.dataStore

    /**
     * Saving, clearing and reading all use this one key, so a new save replaces the previous
     * session.
     */
    private val sessionKey = stringPreferencesKey("auth_session_info")

    // Built once; every collector reads the stored session through the same flow
    private val tokensFlow: Flow<InternalAuthSessionTokens?> = dataStore.data
        .map { preferences ->
            preferences[sessionKey]
        }
        .map { serializedSession ->
            serializedSession?.let {
                // Swallowing the exception means collectors cannot tell corrupt stored data from
                // no session.
                try {
                    jsonHolder.jsonCodec.decodeFromString<InternalAuthSessionTokens>(it)
                } catch (e: Exception) {
                    // Return null if deserialization fails
                    null
                }
            }
        }

    override suspend fun saveSession(session: InternalAuthSession) {
        dataStore.edit { preferences ->
            val serialized = InternalAuthSessionTokens(
                accessToken = session.accessToken,
                refreshToken = session.refreshToken,
                loginMethod = session.loginMethod,
                identityToken = session.identityToken
            )

            preferences[sessionKey] = jsonHolder.jsonCodec.encodeToString(serialized)
        }
    }

    override suspend fun clearSession() {
        dataStore.edit { preferences ->
            preferences.remove(sessionKey)
        }
    }

    override fun getSessionFlow(): Flow<InternalAuthSessionTokens?> {
        return tokensFlow
    }
}
