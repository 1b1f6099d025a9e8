package app.phase3

import model.ReferralPoints
import sc.a_2
import sc.c

/**
 * share, rank, compRh and liquidationRh default to null rather than 0; referral defaults to null. Both team boosts and
 * capFactor default to 1 rather than 0. tradingVolume is a String, unlike the other numeric
 * fields.
 */
data class Phase3PersonRh(
    @a_2
    @field:c("name")
    val name: String = "",
    @a_2
    @field:c("epochId")
    val epochId: Int = 0,
    @a_2
    @field:c("share")
    val share: Double? = null,
    @a_2
    @field:c("rank")
    val rank: Long? = null,
    @a_2
    @field:c("totalRh")
    val totalRh: Long = 0,
    @a_2
    @field:c("tvRh")
    val tvRh: Long = 0,
    @a_2
    @field:c("tradingVolume")
    val tradingVolume: String = "",
    @a_2
    @field:c("positionRh")
    val positionRh: Long = 0,
    @a_2
    @field:c("profitRh")
    val profitRh: Long = 0,
    @a_2
    @field:c("lossRh")
    val lossRh: Long = 0,
    @a_2
    @field:c("marginAssetRh")
    val marginAssetRh: Long = 0,
    @a_2
    @field:c("rhSources")
    val rhSources: Phase3PersonRhSource = Phase3PersonRhSource(),
    @a_2
    @field:c("lastEpochTeamBoost")
    val lastEpochTeamBoost: Double = 1.0,
    @a_2
    @field:c("currentTeamBoost")
    val currentTeamBoost: Double = 1.0,
    @a_2
    @field:c("teamTotalRh")
    val teamTotalRh: Long = 0,
    @a_2
    @field:c("capFactor")
    val capFactor: Int = 1,
    @a_2
    @field:c("compRh")
    val compRh: Long? = null,
    @a_2
    @field:c("liquidationRh")
    val liquidationRh: Long? = null,
    @a_2
    @field:c("referral")
    val referral: ReferralPoints? = null,
)
