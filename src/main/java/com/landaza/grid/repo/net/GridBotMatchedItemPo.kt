/*
 * Holds one completed match: its sequence number, completion time, profit as a string with its
 * asset, and the sub-orders behind it.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * details defaults to an empty list rather than null.
 */
data class GridBotMatchedItemPo(
    @a_2 @c("matchedSeq") val matchedSeq: Long = 0L,
    @a_2 @c("completionTime") val completionTime: Long = 0L,
    @a_2 @c("profit") val profit: String? = null,
    @a_2 @c("profitAsset") val profitAsset: String? = null,
    @a_2 @c("details") val details: List<GridBotMatchedSubOrderPo> = emptyList(),
)
