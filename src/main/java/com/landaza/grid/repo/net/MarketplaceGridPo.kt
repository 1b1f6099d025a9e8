/*
 * Describes one grid strategy in a marketplace listing, as an element of MarketplaceListPo.grids.
 * Quantity, limits, pnl and roi arrive as nullable strings that callers must parse themselves.
 * Counts, leverage and times are plain numbers that default to zero, and the text fields default
 * to empty.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class MarketplaceGridPo(
    @a_2 @c("strategyId")
    val strategyId: Long = 0,

    @a_2 @c("symbol")
    val symbol: String = "",

    @a_2 @c("direction")
    val direction: String = "",

    @a_2 @c("leverage")
    val leverage: Int = 0,

    @a_2 @c("gridType")
    val gridType: String = "",

    @a_2 @c("gridCount")
    val gridCount: Int = 0,

    @a_2 @c("gridQty")
    val gridQty: String? = null,

    @a_2 @c("lowerLimit")
    val lowerLimit: String? = null,

    @a_2 @c("upperLimit")
    val upperLimit: String? = null,

    @a_2 @c("pnl")
    val pnl: String? = null,

    @a_2 @c("roi")
    val roi: String? = null,

    @a_2 @c("bookTime")
    val bookTime: Long = 0,

    @a_2 @c("matchedCount")
    val matchedCount: Int = 0,

    @a_2 @c("matchedCount24h")
    val matchedCount24h: Int = 0,

    @a_2 @c("copiedCount")
    val copiedCount: Int = 0,

    @a_2 @c("isolated")
    val isolated: Boolean = false,
)
