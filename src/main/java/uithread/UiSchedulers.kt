package uithread

/** UiSchedulers under the name these callers import: the same object as [mainthread.MainScheduler]. */
typealias UiSchedulers = mainthread.MainScheduler
