package reactive

/** ValueConsumer under the name these callers import: the same type as [functional.ValueConsumer]. */
typealias ValueConsumer<T> = functional.ValueConsumer<T>
