package app.log

/** AppLogger under the name these callers import: the same object as [logging.AppLogger]. */
typealias AppLogger = logging.AppLogger
