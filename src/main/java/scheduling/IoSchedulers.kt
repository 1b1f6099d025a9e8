package scheduling

/** IoSchedulers under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias IoSchedulers = schedulers.IoScheduler
