package cost.time

/** How long one startup initializer took: start and end in milliseconds, and where it ran. */
class CostTimeModel(
    @JvmField val startTime: Long,
    @JvmField val name: String,
    @JvmField val callOnMainThread: Boolean,
) {
    @JvmField
    var endTime: Long = startTime
}
