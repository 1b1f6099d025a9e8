package tracking

/** LogLevel under the name these callers import: the same type as [com.landaza.util.log.LogLevel]. */
typealias LogLevel = com.landaza.util.log.LogLevel
