/*
 * Holds one grid strategy's settings and timestamps as an immutable data class. Each property
 * carries the annotations a_2 and c, with c given a key equal to the property name. Prices,
 * limits, quantities and the initial value are kept as strings rather than numbers. Optional
 * settings, trigger and end times, and the sub-account id are nullable.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. If a value is
 * left out, a non-null property becomes 0L, 0 or an empty string, and a nullable one becomes null.
 */
data class GridBotDetailPo(
    @a_2 @c("strategyId") val strategyId: Long = 0L,
    @a_2 @c("symbol") val symbol: String = "",
    @a_2 @c("direction") val direction: String = "",
    @a_2 @c("marginMode") val marginMode: String? = null,
    @a_2 @c("initialLeverage") val initialLeverage: Int = 0,
    @a_2 @c("gridType") val gridType: String = "",
    @a_2 @c("gridCount") val gridCount: Int = 0,
    @a_2 @c("gridUpperLimit") val gridUpperLimit: String? = null,
    @a_2 @c("gridLowerLimit") val gridLowerLimit: String? = null,
    @a_2 @c("gridInitialValue") val gridInitialValue: String? = null,
    @a_2 @c("perGridQty") val perGridQty: String? = null,
    @a_2 @c("triggerType") val triggerType: String? = null,
    @a_2 @c("triggerPrice") val triggerPrice: String? = null,
    @a_2 @c("stopTriggerType") val stopTriggerType: String? = null,
    @a_2 @c("stopUpperLimit") val stopUpperLimit: String? = null,
    @a_2 @c("stopLowerLimit") val stopLowerLimit: String? = null,
    @a_2 @c("cos") val cos: Boolean? = null,
    @a_2 @c("cps") val cps: Boolean? = null,
    @a_2 @c("settleAsset") val settleAsset: String? = null,
    @a_2 @c("isolated") val isolated: Boolean? = null,
    @a_2 @c("bookTime") val bookTime: Long = 0L,
    @a_2 @c("triggerTime") val triggerTime: Long? = null,
    @a_2 @c("endTime") val endTime: Long? = null,
    @a_2 @c("subAccountId") val subAccountId: Long? = null,
)
