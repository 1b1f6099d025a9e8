package io.lanvira.analytics

/**
 * Sends one analytics event to the backend; [RealAnalyticsRepository] is the implementation.
 */
interface AnalyticsEventSender {
    suspend fun logEvent(event: AnalyticsEvent)
}
