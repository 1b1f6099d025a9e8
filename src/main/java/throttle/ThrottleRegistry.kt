package throttle

import java.util.concurrent.ConcurrentHashMap

/**
 * The last time (epoch millis) each throttled action ran, by the action's key. An action runs again only once
 * [INTERVAL] has passed since then; a call inside the interval is dropped.
 */
class ThrottleRegistry private constructor() {

    val lastTimes: MutableMap<Int, Long> = ConcurrentHashMap()

    companion object {
        /** Minimum time between two runs of one action, in milliseconds. */
        const val INTERVAL: Long = 300L

        @JvmStatic
        val instance = ThrottleRegistry()
    }
}
