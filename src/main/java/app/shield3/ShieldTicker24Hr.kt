/*
 * Holds a symbol's 24-hour volume and volumeUsdt as doubles, with a Long timestamp.
 */
package app.shield3

import sc.JsonField
import sc.c

/**
 * No property is nullable or defaulted, so all four must be supplied.
 */
data class ShieldTicker24Hr(
    @JsonField
    @c("timestamp")
    val timestamp: Long,
    @JsonField
    @c("symbol")
    val symbol: String,
    @JsonField
    @c("volume")
    val volume: Double,
    @JsonField
    @c("volumeUsdt")
    val volumeUsdt: Double
)
