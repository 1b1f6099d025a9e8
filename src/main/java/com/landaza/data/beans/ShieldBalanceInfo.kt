/*
 * Holds a balance string, an unrealized PnL in USD as a string, and a nullable ShieldBalanceItem
 * list that defaults to empty.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

@androidx.annotation.Keep
data class ShieldBalanceInfo(
    @a_2 @c("shieldBalance")
    var shieldBalance: String  = "",

    @a_2 @c("unrealizedPnlUsd")
    var unrealizedPnlUsd: String = "",

    @a_2 @c("balances")
    var balances: List<ShieldBalanceItem>? = listOf()
)
