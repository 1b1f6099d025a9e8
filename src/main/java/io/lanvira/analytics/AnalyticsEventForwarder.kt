/*
 * Hands each event given to handle straight to the sender's logEvent, unchanged.
 */
package io.lanvira.analytics

class AnalyticsEventForwarder(
    @JvmField val repository: AnalyticsEventSender,
) : AnalyticsEventHandler {
    override suspend fun handle(event: AnalyticsEvent) {
        repository.logEvent(event)
    }
}
