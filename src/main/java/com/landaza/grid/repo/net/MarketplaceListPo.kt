package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Holds a list of marketplace grids with a total and a snapshot time; grids defaults to an empty
 * list.
 */
data class MarketplaceListPo(
    @a_2 @c("grids")
    val grids: List<MarketplaceGridPo> = emptyList(),

    @a_2 @c("total")
    val total: Int = 0,

    @a_2 @c("snapshotTime")
    val snapshotTime: Long = 0,
)
