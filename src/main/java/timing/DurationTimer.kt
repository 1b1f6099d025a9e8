package timing

import android.os.SystemClock

/** Measures how long something lasts (a screen being visible), in milliseconds of elapsed realtime. */
class DurationTimer {
    /** When the measurement started; 0 when none is running. */
    var startTime: Long = 0L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    /** Milliseconds since [start]; 0 when not started. */
    fun elapsed(): Long = if (startTime == 0L) 0L else SystemClock.elapsedRealtime() - startTime
}
