package v2

/** LocalBroadcasts under the name these callers import: the same type as [broadcast.LocalBroadcasts]. */
typealias LocalBroadcasts = broadcast.LocalBroadcasts
