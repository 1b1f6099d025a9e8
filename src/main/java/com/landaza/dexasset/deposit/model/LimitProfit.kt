/*
 * Holds profit limit figures as strings; the three required fields default to "0", while equity
 * and unrealized PnL default to null.
 */
package com.landaza.dexasset.deposit.model

import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class LimitProfit(
    @a_2
    @c("lockedProfit") val lockedProfit: String = "0",
    @a_2
    @c("dailyLimit") val dailyLimit: String = "0",
    @a_2
    @c("totalProfitIn24h") val totalProfitIn24h: String = "0",
    @a_2
    @c("accountEquity") val accountEquity: String? = null,
    @a_2
    @c("unrealizedPnl") val unrealizedPnl: String? = null,
)
