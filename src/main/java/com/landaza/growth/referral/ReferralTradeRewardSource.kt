package com.landaza.growth.referral

/** The date range (epoch millis) and page of a referral trade-reward request; serves androidx/compose/foundation/i1_2.kt (kind 28). */
interface ReferralTradeRewardSource {
    var startTime: Long
    var endTime: Long
    val page: Int
}
