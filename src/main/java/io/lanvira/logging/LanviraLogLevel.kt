package io.lanvira.logging

/**
 * Log levels for controlling SDK output.
 */
enum class LanviraLogLevel {
    /** No logging */
    NONE,

    /** Debug-level logs */
    DEBUG,

    /** Informational logs */
    INFO,

    /** Warning logs */
    WARNING,

    /** Error logs */
    ERROR,

    /** Verbose logs */
    VERBOSE
}
