/*
 * Immutable record of one open order; every property has a default, so Kotlin also generates a
 * no-argument constructor. Price and quantity values are nullable strings that callers must parse
 * and null-check.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotOpenOrderPo(
    @a_2 @c("orderId") val orderId: Long = 0L,
    @a_2 @c("symbol") val symbol: String = "",
    @a_2 @c("side") val side: String = "",
    @a_2 @c("type") val type: String = "",
    @a_2 @c("price") val price: String? = null,
    @a_2 @c("origQty") val origQty: String? = null,
    @a_2 @c("executedQty") val executedQty: String? = null,
    @a_2 @c("reduceOnly") val reduceOnly: Boolean = false,
    @a_2 @c("insertTime") val insertTime: Long = 0L
)
