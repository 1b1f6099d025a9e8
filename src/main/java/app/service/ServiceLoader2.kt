package app.service

/** ServiceLoader2 under the name these callers import: the same object as [serviceloader.ServiceLoader2]. */
typealias ServiceLoader2 = serviceloader.ServiceLoader2
