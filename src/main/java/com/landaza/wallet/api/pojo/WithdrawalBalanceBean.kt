/*
 * Holds one asset's withdrawal limits as strings, every amount defaulting to "0" except the daily
 * limit, which defaults to null.
 */
package com.landaza.wallet.api.pojo

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class WithdrawalBalanceBean(

    @c("asset")
    @a_2
    val asset: String = "",

    @c("maxWithdrawAmount")
    @a_2
    val maxWithdrawAmount: String = "0",

    /**
     * 链上最大提币金额
     */
    @c("chainLimit")
    @a_2
    val chainLimit: String = "0",

    /**
     * 资产每日提币额度
     */
    @c("dailyLimit")
    @a_2
    val dailyLimit: String? = null,

    /**
     * 锁定收益
     */
    @c("lockedProfit")
    @a_2
    val lockedProfit: String = "0",

    /**
     * 剩余可提币额度
     */
    @c("withdrawableAmount")
    @a_2
    val withdrawableAmount: String = "0"
)
