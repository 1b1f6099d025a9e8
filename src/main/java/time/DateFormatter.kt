package time

/** DateFormatter under the name these callers import: the same type as [app.market3.DateFormatter]. */
typealias DateFormatter = app.market3.DateFormatter
