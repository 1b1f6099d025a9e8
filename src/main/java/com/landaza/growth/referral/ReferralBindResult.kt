package com.landaza.growth.referral

/**
 * Outcome of binding a referral code: on failure [message] and [errorCode] come from the server
 * error ("099024" means the account is already bound).
 */
data class ReferralBindResult(
    val isSuccess: Boolean,
    val message: String?,
    val errorCode: String?,
)
