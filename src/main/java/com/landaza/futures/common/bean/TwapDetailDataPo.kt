package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * TWAP data + strategy detail data PO
 */
data class TwapDetailDataPo(
    @a_2 @c("strategyId") val strategyId: String,
    @a_2 @c("symbol")  val symbol: String,
    @a_2 @c("side")  val side: String,
    @a_2 @c("positionSide") val positionSide: String,
    @a_2 @c("origQty") val origQty: String,
    @a_2 @c("executedQty") val executedQty: String,
    @a_2 @c("executedQuoteQty") val executedQuoteQty: String,
    @a_2 @c("avgPrice") val avgPrice: String,
    @a_2 @c("reduceOnly") val reduceOnly: Boolean,
    @a_2 @c("clientStrategyId") val clientStrategyId: String,
    @a_2 @c("duration") val duration: Long,
    @a_2 @c("bookTime") val bookTime: Long = 0L,
    @a_2 @c("endTime") val endTime: Long = 0L,
    @a_2 @c("startTime") val startTime: Long = 0L,
    @a_2 @c("strategyStatus") val status: String = "",
    @a_2 @c("timeInForce") val timeInForce: String = "",
    @a_2 @c("interval") val interval: Long = 0L,
    @a_2 @c("opCode") val opCode: Int = 0,
    @a_2 @c("opMessage") val opMessage: String = ""
)
