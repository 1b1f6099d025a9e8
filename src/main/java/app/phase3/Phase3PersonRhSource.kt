/*
 * Holds three Long counts, for the user, invitees and their invitees, each defaulting to 0.
 */
package app.phase3

import sc.a_2
import sc.c

data class Phase3PersonRhSource(
    @a_2
    @field:c("user")
    val user: Long = 0,
    @a_2
    @field:c("invitees")
    val invitees: Long = 0,
    @a_2
    @field:c("inviteesOfInvitees")
    val inviteesOfInvitees: Long = 0,
)
