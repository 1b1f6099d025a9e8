package topology

/** The startup sort result under the name these callers import: the same type as [sorting.SortStore]. */
typealias SortStore = sorting.SortStore

/** Names the topological sort of the startup initializers in trace sections. */
object SortStoreRegistry
