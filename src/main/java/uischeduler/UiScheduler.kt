package uischeduler

/** UiScheduler under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias UiScheduler = mainthread.MainScheduler
