package rxschedulers

/** AppSchedulers under the name these callers import: the same object as [schedulers.AppSchedulers]. */
typealias AppSchedulers = schedulers.AppSchedulers
