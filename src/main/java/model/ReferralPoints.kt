package model

import sc.a_2
import sc.c

/**
 * The referral points of a [app.phase3.Phase3PersonRh]; the points screen shows [points] in its
 * referral row. Defaults to 0.
 */
data class ReferralPoints(
    @a_2
    @field:c("points")
    val points: Long = 0,
)
