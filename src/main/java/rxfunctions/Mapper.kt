package rxfunctions

/** Mapper under the name these callers import: the same type as [functional.Mapper]. */
typealias Mapper<T, R> = functional.Mapper<T, R>
