/*
 * Keys Stage entries by Int; fields are mutable with no defaults, and both counters are nullable.
 */
package app.phase3

import sc.a_2
import sc.c

data class StageConfigResponse(
    @a_2
    @field:c("currentStage")
    var currentStage: Int?,
    @a_2
    @field:c("currentStageEpoch")
    var currentStageEpoch: Int?,
    @a_2
    @field:c("stages")
    var stages: Map<Int, Stage>
)
