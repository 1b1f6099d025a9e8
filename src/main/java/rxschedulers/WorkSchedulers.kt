package rxschedulers

/** WorkSchedulers under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias WorkSchedulers = schedulers.IoScheduler
