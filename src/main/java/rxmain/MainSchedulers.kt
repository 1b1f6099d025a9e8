package rxmain

/** MainSchedulers under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias MainSchedulers = mainthread.MainScheduler
