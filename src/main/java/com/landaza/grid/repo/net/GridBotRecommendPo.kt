/*
 * Holds grid parameters for a symbol: a grid count plus lower and upper limits as nullable
 * strings, with available defaulting to false.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotRecommendPo(
    @a_2 @c("available") val available: Boolean = false,
    @a_2 @c("symbol") val symbol: String = "",
    @a_2 @c("gridCount") val gridCount: Int = 0,
    @a_2 @c("lowerLimit") val lowerLimit: String? = null,
    @a_2 @c("upperLimit") val upperLimit: String? = null
)
