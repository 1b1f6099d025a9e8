package mainthread

/** MainThreadScheduler under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias MainThreadScheduler = mainthread.MainScheduler
