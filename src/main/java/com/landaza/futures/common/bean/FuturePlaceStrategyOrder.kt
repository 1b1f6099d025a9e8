/*
 * Holds the ids, status, type and update time of a futures strategy order; strings default to
 * empty and updateTime to 0L, so a no-argument instance has no nulls.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FuturePlaceStrategyOrder(
    @c("clientStrategyId")
    @a_2
    var clientStrategyId: String = "",

    @c("strategyId")
    @a_2
    var strategyId: String = "",

    @c("strategyStatus")
    @a_2
    var strategyStatus: String = "",

    @c("strategyType")
    @a_2
    var strategyType: String = "",

    @c("updateTime")
    @a_2
    var updateTime: Long = 0L
)
