/*
 * Holds a strategy's direction, trigger time, total and latest match counts, and initial price,
 * entry price and quantity. The price and quantity values are kept as strings.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * All parameters have defaults, so omitted counts and triggerTime read as 0.
 */
data class GridBotMatchedInfoPo(
    @a_2 @c("direction") val direction: String = "",
    @a_2 @c("triggerTime") val triggerTime: Long = 0L,
    @a_2 @c("matchedCount") val matchedCount: Int = 0,
    @a_2 @c("latestMatchedCount") val latestMatchedCount: Int = 0,
    @a_2 @c("initPrice") val initPrice: String? = null,
    @a_2 @c("initialEntryPrice") val initialEntryPrice: String? = null,
    @a_2 @c("initialQty") val initialQty: String? = null,
)
