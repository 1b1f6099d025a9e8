/*
 * Holds one chase-order record as an immutable value, with prices and quantities kept as strings
 * and times as Long values. Every property has a default, so an instance can be built from any
 * subset of fields.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * Equality, hashCode, toString and copy cover all 25 properties. Six optional offsets, max-price
 * and chain-hash fields default to null, while the rest default to an empty string, 0 or false,
 * which a caller cannot tell apart from a real empty or zero value.
 */
data class ChaseOrderHistoryItemPo(
    @a_2 @c("avgPrice") val avgPrice: String = "",
    @a_2 @c("baseAsset") val baseAsset: String = "",
    @a_2 @c("bookTime") val bookTime: Long = 0L,
    @a_2 @c("chaseCount") val chaseCount: Int = 0,
    @a_2 @c("chaseOffset") val chaseOffset: String? = null,
    @a_2 @c("chaseOffsetType") val chaseOffsetType: String? = null,
    @a_2 @c("clientStrategyId") val clientStrategyId: String = "",
    @a_2 @c("executedQty") val executedQty: String = "",
    @a_2 @c("executedQuoteQty") val executedQuoteQty: String = "",
    @a_2 @c("maxChaseOffset") val maxChaseOffset: String? = null,
    @a_2 @c("maxChaseOffsetType") val maxChaseOffsetType: String? = null,
    @a_2 @c("maxChasePrice") val maxChasePrice: String? = null,
    @a_2 @c("newChainHash") val newChainHash: String? = null,
    @a_2 @c("opCode") val opCode: Int = 0,
    @a_2 @c("opMessage") val opMessage: String = "",
    @a_2 @c("origQty") val origQty: String = "",
    @a_2 @c("positionSide") val positionSide: String = "",
    @a_2 @c("quantityUnit") val quantityUnit: String = "",
    @a_2 @c("reduceOnly") val reduceOnly: Boolean = false,
    @a_2 @c("side") val side: String = "",
    @a_2 @c("strategyId") val strategyId: Long = 0L,
    @a_2 @c("strategyStatus") val strategyStatus: String = "",
    @a_2 @c("symbol") val symbol: String = "",
    @a_2 @c("timeInForce") val timeInForce: String = "",
    @a_2 @c("updateTime") val updateTime: Long = 0L
)
