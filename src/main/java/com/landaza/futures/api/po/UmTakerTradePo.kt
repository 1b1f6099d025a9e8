/*
 * Holds chart data as optional xAxis labels plus named value series.
 */
package com.landaza.futures.api.po

import sc.a_2
import sc.c

data class UmTakerTradePo(
    @a_2
    @c("xAxis")
    val xAxis: List<String>? = null,

    @a_2
    @c("series")
    val series: List<UmTakerTradeSeriesPo>? = null,
)
