package app.log

/** The app's log calls under the name these callers import: the same object as [logging.AppLogger]. */
typealias NonFatalLogger = logging.AppLogger
