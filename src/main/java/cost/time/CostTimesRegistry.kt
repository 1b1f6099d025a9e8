package cost.time

import java.util.concurrent.ConcurrentHashMap

/** The startup timings: one [CostTimeModel] per initializer key, and when startup began. */
object CostTimesRegistry {
    @JvmField
    val costTimes: ConcurrentHashMap<String, CostTimeModel> = ConcurrentHashMap()

    /** The same map as [costTimes]. */
    @JvmStatic
    val models: ConcurrentHashMap<String, CostTimeModel>
        get() = costTimes

    /** System.nanoTime() when the application began initializing. */
    @JvmField
    @Volatile
    var createTimeNanos: Long = 0L

    @JvmStatic
    val mainThreadStartTime: Long
        get() = createTimeNanos
}
