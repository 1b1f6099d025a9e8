package timing

import android.os.SystemClock
import analytics.Analytics
import com.landaza.util.ApplicationHolder

/**
 * Measures how long a screen takes to show: from [start] (in onCreate) to [report] (when its
 * window first gains focus), sent as the "AppServeDuration" event with "event_duration" in ms.
 */
class PageTimer {
    /** When the measurement started; 0 when none is running. */
    var startTime: Long = 0L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    /** Sends the time since [start]; nothing when no measurement is running. */
    fun report() {
        if (startTime == 0L) return
        val duration = SystemClock.elapsedRealtime() - startTime
        Analytics.with(ApplicationHolder.getAppContext())
            .event("AppServeDuration")
            .put(duration, "event_duration")
            .send()
    }
}
