/*
 * Holds one grid bot strategy record as a flat, immutable value, with each property annotated by
 * its wire key name. Amounts, prices and fees are kept as nullable strings, times as longs, and
 * the position as a nested GridBotRowPositionPo.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Only symbol, direction, initialLeverage, strategyStatus and bookTime are non-null, defaulting to
 * an empty string or zero; every other property defaults to null. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor on the JVM, so a reflective reader that
 * uses it leaves missing keys at these defaults. Equality, hashCode and copy come from the data
 * class and cover all properties.
 */
data class GridBotStrategyPo(
    @c("strategyId")
    @a_2
    val strategyId: Long? = null,
    @c("symbol")
    @a_2
    val symbol: String = "",
    @c("direction")
    @a_2
    val direction: String = "",
    @c("marginMode")
    @a_2
    val marginMode: String? = null,
    @c("initialLeverage")
    @a_2
    val initialLeverage: Int = 0,
    @c("strategyStatus")
    @a_2
    val strategyStatus: String = "",
    @c("bookTime")
    @a_2
    val bookTime: Long = 0L,
    @c("triggerTime")
    @a_2
    val triggerTime: Long? = null,
    @c("endTime")
    @a_2
    val endTime: Long? = null,
    @c("opCode")
    @a_2
    val opCode: Int? = null,
    @c("gridInitialValue")
    @a_2
    val gridInitialValue: String? = null,
    @c("investedMargin")
    @a_2
    val investedMargin: String? = null,
    @c("gridProfit")
    @a_2
    val gridProfit: String? = null,
    @c("matchedPnl")
    @a_2
    val matchedPnl: String? = null,
    @c("gridEntryPrice")
    @a_2
    val gridEntryPrice: String? = null,
    @c("gridPosition")
    @a_2
    val gridPosition: String? = null,
    @c("unmatchedQty")
    @a_2
    val unmatchedQty: String? = null,
    @c("unmatchedAvgPrice")
    @a_2
    val unmatchedAvgPrice: String? = null,
    @c("unmatchedFee")
    @a_2
    val unmatchedFee: String? = null,
    @c("settleAsset")
    @a_2
    val settleAsset: String? = null,
    @c("subAccountId")
    @a_2
    val subAccountId: Long? = null,
    @c("hash")
    @a_2
    val hash: String? = null,
    @c("updateTime")
    @a_2
    val updateTime: Long? = null,
    @c("accountModelVersion")
    @a_2
    val accountModelVersion: Int? = null,
    @c("fundingFee")
    @a_2
    val fundingFee: String? = null,
    @c("liquidationPrice")
    @a_2
    val liquidationPrice: String? = null,
    @c("unrealizedPnl")
    @a_2
    val unrealizedPnl: String? = null,
    @c("position")
    @a_2
    val position: GridBotRowPositionPo? = null,
    @c("isolated")
    @a_2
    val isolated: Boolean? = null,
    @c("positionSize")
    @a_2
    val positionSize: String? = null,
    @c("adl")
    @a_2
    val adl: Int? = null,
    @c("entryPrice")
    @a_2
    val entryPrice: String? = null,
    @c("walletBalance")
    @a_2
    val walletBalance: String? = null,
    @c("cps")
    @a_2
    val cps: Boolean? = null,
    @c("matchedCount")
    @a_2
    val matchedCount: Int? = null,
)
