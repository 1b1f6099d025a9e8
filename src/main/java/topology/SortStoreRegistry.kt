package topology

/** Names the topological sort of the startup initializers in trace sections. */
object SortStoreRegistry
