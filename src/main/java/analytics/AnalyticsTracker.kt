package analytics

import android.content.Context

/** Tracks an event by name alone (androidx/compose/foundation/z1_2 kind 22), through [Analytics]. */
class AnalyticsTracker {
    fun trackEvent(context: Context, name: String) {
        Analytics.with(context).event(name).send()
    }
}
