/*
 * Carries one grid strategy's identity, status and figures as immutable values.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * Only id, symbol and status are required; any omitted field becomes zero or an empty string.
 */
data class GridTradeOpenDataBean(
    @c("strategyId") @a_2 val strategyId: String,
    @c("symbol") @a_2 val symbol: String,
    @c("strategyStatus") @a_2 val strategyStatus: String,
    @c("bookTime") @a_2 val bookTime: Long = 0,
    @c("gridInitialValue") @a_2 val gridInitialValue: String = "",
    @c("initialLeverage") @a_2 val initialLeverage: Int = 0,
    @c("gridProfit") @a_2 val gridProfit: String = ""
)
