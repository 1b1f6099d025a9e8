package uithread

/** MainScheduler under the name these callers import: the same type as [mainthread.MainScheduler]. */
typealias MainScheduler = mainthread.MainScheduler
