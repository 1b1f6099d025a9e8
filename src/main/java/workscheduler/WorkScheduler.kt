package workscheduler

/** WorkScheduler under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias WorkScheduler = schedulers.IoScheduler
