package loader

/** ServiceLoader2 under the name these callers import: the same object as [serviceloader.ServiceLoader2]. */
typealias ServiceLoader = serviceloader.ServiceLoader2
