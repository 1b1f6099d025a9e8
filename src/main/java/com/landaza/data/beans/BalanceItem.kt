package com.landaza.data.beans

import sc.a_2
import sc.c

/** One balance line of the portfolio overview; only its USD value is read. */
data class BalanceItem(
    @field:a_2 @field:c("balanceInUsd") var balanceInUsd: String = "",
)
