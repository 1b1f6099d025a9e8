package rxscheduler

/** SchedulerProvider under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias SchedulerProvider = schedulers.IoScheduler
