/*
 * Keeps start and end times as text and turns each into seconds since the Unix epoch on every
 * read, parsing the pattern yyyy-MM-dd HH:mm:ss and reading the result as UTC.
 */
package app.phase3

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import sc.a_2
import sc.c

data class NewEpochTimeRange(
    @a_2
    @field:c("startTime")
    val startTime: String = "",
    @a_2
    @field:c("endTime")
    val endTime: String = ""
) {
    // Falls back to 0 when the time cannot be parsed.
    val startEpochSecond: Long
        get() {
            var epoch = 0L
            try {
                // For example, 1970-01-01 00:01:40 yields 100, while an empty or differently
                // shaped string throws and leaves 0.
                epoch = LocalDateTime.parse(startTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .toEpochSecond(ZoneOffset.UTC)
            } catch (_: Exception) {
            }
            return epoch
        }

    // Falls back to 0 when the time cannot be parsed.
    val endEpochSecond: Long
        get() {
            var epoch = 0L
            try {
                epoch = LocalDateTime.parse(endTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .toEpochSecond(ZoneOffset.UTC)
            } catch (_: Exception) {
            }
            return epoch
        }
}
