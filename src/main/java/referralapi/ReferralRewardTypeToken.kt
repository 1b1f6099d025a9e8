package referralapi

/**
 * The referral trade-reward answer's type (Response2<List<ReferralHistoryItemPo>>: one row per
 * invitee, paged by 1000 and sorted by join date) under the name i1_2 kind 28 uses: the history
 * list's [futures.provider.ReferralHistoryType].
 */
typealias ReferralRewardTypeToken = futures.provider.ReferralHistoryType
