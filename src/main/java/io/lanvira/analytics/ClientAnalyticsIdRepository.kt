package io.lanvira.analytics

interface ClientAnalyticsIdRepository {
    /**
     * Returns null when no id is available, so callers must handle absence.
     */
    suspend fun loadClientAnalyticsId(): String?

    suspend fun resetClientAnalyticsId()
}
