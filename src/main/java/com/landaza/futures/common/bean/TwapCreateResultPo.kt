/*
 * Immutable creation-result record with four string fields and a Long update time, defaulting to
 * empty strings and zero.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class TwapCreateResultPo(
    @c("strategyId")
    @a_2
    val strategyId: String = "",
    @c("clientStrategyId")
    @a_2
    val clientStrategyId: String = "",
    @c("strategyStatus")
    @a_2
    val strategyStatus: String = "",
    @c("strategyType")
    @a_2
    val strategyType: String = "",
    @c("updateTime")
    @a_2
    val updateTime: Long = 0,
)
