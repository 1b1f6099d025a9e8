/*
 * Reads stageEpoch and stageLastEpoch into currentEpoch and lastEpoch as Ints; the epochs map may
 * be null.
 */
package app.phase3

import sc.a_2
import sc.c

data class StageEpochsConfig(
    @a_2
    @field:c("name")
    val name: String = "",
    @a_2
    @field:c("stageEpoch")
    val currentEpoch: Int = 0,
    @a_2
    @field:c("stageLastEpoch")
    val lastEpoch: Int = 0,
    @a_2
    @field:c("epochs")
    val epochs: Map<String, NewEpochTimeRange>? = emptyMap()
)
