package sorting

import com.misanor.startup.api.IInitializer

/**
 * The result of the startup initializers' topological sort, which the dispatcher reads while the
 * initializers run: the sorted list, the initializers by key, the keys that depend on each key,
 * and the dependents merged to run directly after the initializer they wait for.
 */
class SortStore(
    /** The sorted initializers, whose states make the status list when startup fails. */
    val statusList: ArrayList<IInitializer<*, *>>,
    /** Every initializer by its key (InitializerUtils.keyOf). */
    val initializers: Map<String, IInitializer<*, *>>,
    /** For a key, the keys of the initializers that depend on it. */
    val dependents: Map<String, List<String>>,
    /** For a key, the one dependent that runs right after it on the same thread. */
    val executeTogether: MutableMap<String, IInitializer<*, *>>,
) {
    val initializersByKey: Map<String, IInitializer<*, *>>
        get() = initializers

    val directInitializers: Map<String, IInitializer<*, *>>
        get() = executeTogether
}
