package rxmain

/** MainThreadSchedulers under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias MainThreadSchedulers = mainthread.MainScheduler
