package schedulers

/** OkhttpIo under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias OkhttpIo = schedulers.IoScheduler
