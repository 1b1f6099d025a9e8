/*
 * Tracks a stream key with mutable first and last seen times, both zero by default. Equal keys
 * make equal instances whatever their times.
 */
package app.monitor

class MonitorData<T : Any>(val streamKey: T) {
    var firstSeenMillis: Long = 0
    var lastSeenMillis: Long = 0

    // Only streamKey takes part in equality and hashing
    override fun equals(other: Any?): Boolean {
        return (other as? MonitorData<*>)?.streamKey == streamKey
    }

    override fun hashCode(): Int {
        return streamKey.hashCode()
    }

    override fun toString(): String {
        return "MonitorData(streamKey=$streamKey)"
    }
}
