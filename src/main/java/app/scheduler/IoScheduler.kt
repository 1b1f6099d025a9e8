package app.scheduler

/** IoScheduler under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias IoScheduler = schedulers.IoScheduler
