/*
 * Pairs a start and end time as Long values, both defaulting to 0.
 */
package app.phase3

import sc.a_2
import sc.c

data class EpochTimeRange(
    @a_2
    @field:c("startTime")
    val startTime: Long = 0,
    @a_2
    @field:c("endTime")
    val endTime: Long = 0
)
