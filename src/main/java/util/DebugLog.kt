package util

/** Developer warnings under the name these callers import: the same object as [debug.DebugLog]. */
typealias DebugLog = debug.DebugLog
