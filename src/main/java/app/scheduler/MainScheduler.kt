package app.scheduler

/** MainScheduler under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias MainScheduler = mainthread.MainScheduler
