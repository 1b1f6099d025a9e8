package io.lanvira.analytics

/**
 * Persists and resets the stable anonymous client analytics id.
 */
interface ClientAnalyticsIdRepository {
    /**
     * Retrieves the stored analytics id, generating and storing one when none is stored yet.
     *
     * @return The stable client analytics id.
     */
    suspend fun loadClientAnalyticsId(): String

    /**
     * Clears the stored analytics id.
     */
    suspend fun resetClientAnalyticsId()
}
