/*
 * Groups two epoch numbers, two end flags and string-keyed EpochTimeRange entries, each defaulting
 * to zero, false or an empty map.
 */
package app.phase3

import sc.a_2
import sc.c

data class Phase3EpochConfig(
    @a_2
    @field:c("currentEpoch")
    val currentEpoch: Int = 0,
    @a_2
    @field:c("lastEpoch")
    val lastEpoch: Int = 0,
    @a_2
    @field:c("phase2End")
    val phase2End: Boolean = false,
    @a_2
    @field:c("phase3End")
    val phase3End: Boolean = false,
    @a_2
    @field:c("epochs")
    val epochs: Map<String, EpochTimeRange> = emptyMap()
)
