/*
 * Records one epoch's share with user and total Long amounts; only compRh is nullable, and it
 * defaults to null.
 */
package app.phase3

import sc.a_2
import sc.c

data class Phase3RhHistory(
    @a_2
    @field:c("epochId")
    val epochId: Int = 0,
    @a_2
    @field:c("share")
    val share: Double = 0.0,
    @a_2
    @field:c("userRh")
    val userRh: Long = 0,
    @a_2
    @field:c("totalRh")
    val totalRh: Long = 0,
    @a_2
    @field:c("compRh")
    val compRh: Long? = null,
)
