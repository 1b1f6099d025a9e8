/*
 * Carries a grid strategy's status change with its update time and code, and every field is
 * required.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class GridTradeOpenDataWsBean(
    @c("si") @a_2 val strategyId: String,
    @c("s") @a_2 val symbol: String,
    @c("st") @a_2 val strategyType: String,
    @c("ss") @a_2 val strategyStatus: String,
    @c("ut") @a_2 val updateTime: Long,
    @c("c") @a_2 val code: String
)
