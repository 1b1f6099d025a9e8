package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/** TWAP下单请求 */
data class TwapPlaceOrderRequestPo(
    @a_2 @c("symbol") val symbol: String,
    @a_2 @c("side") val side: String,
    @a_2 @c("positionSide") val positionSide: String,
    @a_2 @c("quantity") val quantity: String,
    @a_2 @c("duration") val duration: Long,
    @a_2 @c("reduceOnly") val reduceOnly: Boolean?,
    @a_2 @c("timeInForce") val timeInForce: String?
)
