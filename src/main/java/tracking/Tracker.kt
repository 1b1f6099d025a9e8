package tracking

/** Tracker under the name these callers import: the same type as [app.analytics2.Tracker]. */
typealias Tracker = app.analytics2.Tracker
