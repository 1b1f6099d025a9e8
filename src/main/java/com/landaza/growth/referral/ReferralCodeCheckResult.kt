package com.landaza.growth.referral

/** The outcome of checking a referral code; ComponentDispatcher kind 10 reads [isSuccess]. */
class ReferralCodeCheckResult(val isSuccess: Boolean)
