package v2

/** LocalBroadcaster under the name these callers import: the same type as [broadcast.LocalBroadcaster]. */
typealias LocalBroadcaster = broadcast.LocalBroadcaster
