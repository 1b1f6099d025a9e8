package reactive

/** ValueMapper under the name these callers import: the same type as [functions.ValueMapper]. */
typealias ValueMapper = functions.ValueMapper
