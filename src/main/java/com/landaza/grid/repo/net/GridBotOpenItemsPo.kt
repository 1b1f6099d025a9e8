/*
 * Holds lists of bid and ask prices as strings, plus the per-grid quantity.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Both lists default to empty rather than null.
 */
data class GridBotOpenItemsPo(
    @a_2 @c("bids") val bids: List<String> = emptyList(),
    @a_2 @c("asks") val asks: List<String> = emptyList(),
    @a_2 @c("perGridQty") val perGridQty: String? = null,
)
