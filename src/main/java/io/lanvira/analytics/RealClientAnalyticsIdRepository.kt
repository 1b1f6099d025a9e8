/*
 * Keeps one anonymous client id: the first load makes a random lowercase UUID and saves it, and
 * later loads return the saved value. A reset deletes it, so the next load creates a new one.
 */
package io.lanvira.analytics

import io.lanvira.analytics.persistence.ClientAnalyticsIdStore
import io.lanvira.analytics.persistence.RealClientAnalyticsIdDataStore
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID

/**
 * Default implementation that stores the anonymous analytics id in DataStore.
 */
internal class RealClientAnalyticsIdRepository(
    dataStore: RealClientAnalyticsIdDataStore,
) : ClientAnalyticsIdRepository {
    private val dataStoreAccess: ClientAnalyticsIdStore = dataStore

    override suspend fun loadClientAnalyticsId(): String {
        // Only the first emission is read. A null there means nothing is saved yet.
        dataStoreAccess.clientId.firstOrNull()
            ?.let { return it }

        val generated = UUID.randomUUID().toString().lowercase()
        // Saving the new id makes later loads return this same value.
        dataStoreAccess.saveClientId(generated)
        return generated
    }

    override suspend fun resetClientAnalyticsId() {
        dataStoreAccess.clearClientId()
    }
}
