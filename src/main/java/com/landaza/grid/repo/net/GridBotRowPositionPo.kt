/*
 * Holds only unrealized profit and liquidation price, both nullable strings that default to null.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotRowPositionPo(
    @a_2 @c("unrealizedProfit") val unrealizedProfit: String? = null,
    @a_2 @c("liquidationPrice") val liquidationPrice: String? = null
)
