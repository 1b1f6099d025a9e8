package io.lanvira.analytics.persistence

import kotlinx.coroutines.flow.Flow

/**
 * Persistence access for the client analytics id.
 */
internal interface ClientAnalyticsIdStore {
    /**
     * Flow of the stored client analytics id, or null when one has not been persisted yet.
     */
    val clientId: Flow<String?>

    /**
     * Persists the client analytics id.
     *
     * @param clientId The client analytics id to store.
     */
    suspend fun saveClientId(clientId: String)

    /**
     * Clears the stored client analytics id.
     */
    suspend fun clearClientId()
}
