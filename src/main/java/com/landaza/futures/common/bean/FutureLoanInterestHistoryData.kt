/*
 * Holds one interest record and extends FutureHistoryDataBean. Most of its fields are read-only,
 * while the two logo fields stay mutable.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryDataBean
import sc.a_2
import sc.c

/**
 * Unlike the borrowing order, amounts and the rate here are Double values that default to 0.0. The
 * time field is a Long that defaults to 0L.
 */
data class FutureLoanInterestHistoryData(
    @a_2 @c("collateralCoin") val collateralCoin: String = "",
    @a_2 @c("interestCoin") val interestCoin: String = "",
    @a_2 @c("collateralCoinLogo") var collateralCoinLogo: String = "",
    @a_2 @c("interestCoinLogo") var interestCoinLogo: String = "",
    @a_2 @c("interest") val interest: Double = 0.0,
    @a_2 @c("principalForInterest") val principalForInterest: Double = 0.0,
    @a_2 @c("interestRate") val interestRate: Double = 0.0,
    @a_2 @c("interestFreeLimitUsed") val interestFreeLimitUsed: Double = 0.0,
    @a_2 @c("time") val time: Long = 0L,
) : FutureHistoryDataBean()
