/*
 * Describes a named stage whose epoch fields are strings, not numbers, plus flags marking it ended
 * or disabled, both false by default.
 */
package app.phase3

import sc.a_2
import sc.c

data class Stage(
    @a_2
    @field:c("name")
    val name: String = "",
    @a_2
    @field:c("stageEpoch")
    val stageEpoch: String = "",
    @a_2
    @field:c("stageLastEpoch")
    val stageLastEpoch: String = "",
    @a_2
    @field:c("stageEnd")
    val stageEnd: Boolean = false,
    @a_2
    @field:c("stageDisable")
    val stageDisable: Boolean = false
)
