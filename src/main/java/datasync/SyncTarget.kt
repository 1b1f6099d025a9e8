package datasync

/**
 * A shared service that DataCentral hands out and that can be told to sync its data again
 * (DependencyFactory kinds 27 and 28 call sync with no reason).
 */
interface SyncTarget {
    fun sync(reason: Any?)
}
