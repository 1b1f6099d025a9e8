package reactive

/** ValueMapper under the name these callers import: the same type as [functions.ValueMapper]. */
typealias ValueMapper<T, R> = functions.ValueMapper<T, R>
