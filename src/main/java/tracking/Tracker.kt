package tracking

/** Tracker under the name these callers import: the same type as [app.analytics2.Tracker]. */
internal typealias Tracker = app.analytics2.Tracker
