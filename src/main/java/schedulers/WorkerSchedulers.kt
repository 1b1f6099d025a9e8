package schedulers

/** WorkerSchedulers under the name these callers import: the same object as [schedulers.IoScheduler]. */
typealias WorkerSchedulers = schedulers.IoScheduler
