package analytics

/** The app's one [AnalyticsTracker], as androidx/compose/foundation/z1_2 kind 22 looks it up. */
object AnalyticsProvider {
    private val tracker = AnalyticsTracker()

    @JvmStatic
    fun get(): AnalyticsTracker? = tracker
}
