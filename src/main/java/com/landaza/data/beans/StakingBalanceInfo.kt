/*
 * Holds an asset's staking balance and its USDT value as strings, each defaulting to empty.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class StakingBalanceInfo(
    @a_2
    @c("balanceInUsdt")
    var balanceInUsdt: String = "",
    @a_2
    @c("balance")
    var balance: String = "",
    @a_2
    @c("asset")
    var asset: String = "",
)
