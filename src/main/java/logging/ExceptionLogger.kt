package logging

/** The app's log calls under the name these callers import: the same object as [AppLogger]. */
typealias ExceptionLogger = AppLogger
