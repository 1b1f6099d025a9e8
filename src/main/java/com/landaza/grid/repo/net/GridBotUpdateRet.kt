/*
 * Holds the result of a grid bot update: the strategy id, its status, the update status and the
 * update time, defaulting to zero or null when a field is absent.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotUpdateRet(
    @a_2
    @c("strategyId")
    val strategyId: Long = 0,

    @a_2
    @c("strategyStatus")
    val strategyStatus: String? = null,

    @a_2
    @c("updateStatus")
    val updateStatus: String? = null,

    @a_2
    @c("updateTime")
    val updateTime: Long = 0,
)
