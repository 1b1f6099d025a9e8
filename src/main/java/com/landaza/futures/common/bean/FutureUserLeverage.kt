/*
 * Pairs a symbol string with an integer leverage that defaults to 1.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FutureUserLeverage(
    @field:c("leverage")
    @field:a_2
    var leverage: Int = 1,

    @field:c("symbol")
    @field:a_2
    var symbol: String = "",

)
