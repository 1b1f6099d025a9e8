/*
 * Holds one calendar entry of portfolio figures: a period, a future id, a date value, and total,
 * perpetual, spot, staking, prediction and other balance and PnL amounts.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Every field is a nullable String that defaults to null, so an absent value stays null and any
 * numeric parsing is left to the code that reads it.
 */
data class PortfolioLineCalendarBean(
    @a_2 @c("period")
    var period: String? = null,
    @a_2 @c("futureUid")
    var futureUid: String? = null,

    @a_2 @c("balance")
    var balance: String? = null,
    @a_2 @c("pnl")
    var pnl: String? = null,

    @a_2 @c("perpBalance")
    var perpBalance: String? = null,
    @a_2 @c("perpPnl")
    var perpPnl: String? = null,
    @a_2 @c("perpTradePnl")
    var perpTradePnl: String? = null,
    @a_2 @c("shieldTradePnl")
    var shieldTradePnl: String? = null,

    @a_2 @c("spotBalance")
    var spotBalance: String? = null,
    @a_2 @c("spotPnl")
    var spotPnl: String? = null,

    @a_2 @c("stakingBalance")
    var stakingBalance: String? = null,
    @a_2 @c("stakingPnl")
    var stakingPnl: String? = null,

    @a_2 @c("predictionPnl")
    var predictionPnl: String? = null,

    @a_2 @c("allSPnl")
    var allSPnl: String? = null,

    @a_2 @c("dt")
    var dt: String? = null,
)
