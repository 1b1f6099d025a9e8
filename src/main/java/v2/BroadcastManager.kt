package v2

/** BroadcastManager under the name these callers import: the same type as [broadcast.BroadcastManager]. */
typealias BroadcastManager = broadcast.BroadcastManager
