package referralapi

/** Entry point that hands out the referral service, created through network.ApiFactory. */
interface ReferralApi {
    fun referral(): ReferralService
}
