package logger

/** The app's error log under the name these callers import: the same object as [logging.AppLogger]. */
typealias ErrorLogger = logging.AppLogger
