/*
 * Stores the client analytics id as one string entry in the holder's Preferences DataStore. It is
 * read as a flow and written or removed inside edit transactions.
 */
package io.lanvira.analytics.persistence

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Real implementation of ClientAnalyticsIdStore using DataStore Preferences.
 */
internal class RealClientAnalyticsIdDataStore(
    holder: ClientAnalyticsIdDataStoreHolder,
) : ClientAnalyticsIdStore {
    private val preferenceDataStore = holder.dataStore

    /**
     * Emits again on every preferences change, and gives null while the key is absent, as after
     * clearClientId.
     */
    override val clientId: Flow<String?> =
        preferenceDataStore.data.map { preferences ->
            preferences[clientIdKey]
        }

    override suspend fun saveClientId(clientId: String) {
        preferenceDataStore.edit { preferences -> preferences[clientIdKey] = clientId }
    }

    override suspend fun clearClientId() {
        preferenceDataStore.edit { preferences -> preferences.remove(clientIdKey) }
    }

    companion object {
        /**
         * Read, save and clear all use this key, so renaming it leaves ids saved under the old
         * name unread.
         */
        private val clientIdKey = stringPreferencesKey("client_analytics_id")
    }
}
