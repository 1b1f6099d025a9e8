/*
 * Holds one borrowing order as a mutable data class. Every property has a default, so an instance
 * can be built with empty strings and zeros. It extends FutureHistoryDataBean and can be passed
 * wherever that base type is expected.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryDataBean
import sc.a_2
import sc.c

/**
 * Amounts and collateralLevel are strings, the two times are Long values, and orderStatus is an
 * Int. Each annotation key matches its property name.
 */
data class FutureLoanBorrowData(
    @a_2 @c("coin") var coin: String = "",
    @a_2 @c("collateralAmount") var collateralAmount: String = "",
    @a_2 @c("collateralCoin") var collateralCoin: String = "",
    @a_2 @c("collateralLevel") var collateralLevel: String = "",
    @a_2 @c("confirmedTime") var confirmedTime: Long = 0,
    @a_2 @c("deadline") var deadline: Long = 0,
    @a_2 @c("leftPrincipal") var leftPrincipal: String = "",
    @a_2 @c("leftTotal") var leftTotal: String = "",
    @a_2 @c("orderId") var orderId: String = "",
    @a_2 @c("orderStatus") var orderStatus: Int = 0,
    @a_2 @c("coinLogo") var coinLogo: String = "",
    @a_2 @c("collateralCoinLogo") var collateralCoinLogo: String = "",
) : FutureHistoryDataBean()
