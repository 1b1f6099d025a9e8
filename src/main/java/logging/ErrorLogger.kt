package logging

/** ErrorLogger under the name these callers import: the same type as [app.log.ErrorLogger]. */
typealias ErrorLogger = app.log.ErrorLogger
