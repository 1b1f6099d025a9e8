package mainthread

/** MainSchedulerProvider under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias MainSchedulerProvider = mainthread.MainScheduler
