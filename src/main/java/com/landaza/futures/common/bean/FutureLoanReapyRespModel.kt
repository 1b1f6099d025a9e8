/*
 * Holds one repayment record as mutable properties: coin and collateral names and logos, amounts,
 * order id, repay type, status, principal, interest, price and times. Every property has a
 * default, so a record can be built empty. It extends FutureHistoryDataBean and implements
 * Parcelable. Most amounts are Strings, while principal and interest are Doubles, so callers
 * mixing them must convert.
 */
package com.landaza.futures.common.bean

import android.os.Parcelable
import com.landaza.data.beans.FutureHistoryDataBean
import kotlinx.parcelize.Parcelize
import sc.a_2
import sc.c

@Parcelize
data class FutureLoanReapyRespModel(
    @field:a_2
    @field:c("amount")
    var amount: String = "",
    @field:a_2
    @field:c("coin")
    var coin: String = "",
    @field:a_2
    @field:c("coinLogo")
    var coinLogo: String = "",
    @field:a_2
    @field:c("collateralCoin")
    var collateralCoin: String = "",
    @field:a_2
    @field:c("collateralCoinLogo")
    var collateralCoinLogo: String = "",
    @field:a_2
    @field:c("confirmedTime")
    var confirmedTime: Long = 0,
    @field:a_2
    @field:c("orderId")
    var orderId: Long = 0,
    @field:a_2
    @field:c("releasedCollateral")
    var releasedCollateral: String = "",
    @field:a_2
    @field:c("repayType")
    var repayType: String = "",
    @field:a_2
    @field:c("repayCollateralAmount")
    var repayCollateralAmount: String = "",
    @field:a_2
    @field:c("status")
    var status: Int = 0,
    @field:a_2
    @field:c("principal")
    var principal: Double = 0.0,
    @field:a_2
    @field:c("interest")
    var interest: Double = 0.0,
    @field:a_2
    @field:c("price")
    var price: String = "",
    @field:a_2
    @field:c("time")
    var time: Long = 0

) : FutureHistoryDataBean(), Parcelable
