package rxschedulers

/** BackgroundSchedulers under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias BackgroundSchedulers = schedulers.IoScheduler
