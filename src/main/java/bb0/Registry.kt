package bb0

/** The service container's registry under the name these callers use: the same class as [registry.SingletonRegistry]. */
typealias SingletonRegistry = registry.SingletonRegistry

/** The default auth manager under the name these callers use: the same object as [registry.DefaultAuthManager]. */
typealias DefaultAuthManager = registry.DefaultAuthManager
