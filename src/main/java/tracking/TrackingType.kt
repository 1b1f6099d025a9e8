package tracking

/** The tracked-reason types under the names these callers import: the same type as [futures.trade.tracking.TextProvider]. */
typealias TrackingType = futures.trade.tracking.TextProvider

typealias TrackingEventType = futures.trade.tracking.TextProvider
