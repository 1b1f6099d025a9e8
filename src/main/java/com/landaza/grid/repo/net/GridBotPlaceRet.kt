/*
 * Holds the result of a placement call; the identifiers, type and status are nullable and default
 * to null, while updateTime defaults to zero.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotPlaceRet(
    @a_2 @c("strategyId") val strategyId: Long? = null,
    @a_2 @c("clientStrategyId") val clientStrategyId: String? = null,
    @a_2 @c("strategyType") val strategyType: String? = null,
    @a_2 @c("strategyStatus") val strategyStatus: String? = null,
    @a_2 @c("updateTime") val updateTime: Long = 0L
)
