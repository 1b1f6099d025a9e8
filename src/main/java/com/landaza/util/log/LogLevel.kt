package com.landaza.util.log

/**
 * Log level enum
 * @property level Numeric priority level (lower = more verbose)
 * @property display Human-readable display name
 */
enum class LogLevel(val level: Int, val display: String) {
    /**
     * Levels rise by one with severity, so comparing level orders them.
     */
    VERBOSE(1, "VERBOSE"),
    DEBUG(2, "DEBUG"),
    INFO(3, "INFO"),
    WARN(4, "WARN"),
    ERROR(5, "ERROR");

    companion object
}
