/*
 * Leverage adjustment response: the new leverage, the symbol and the maximum notional value.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FutureAdjustLeverageResp(
    @a_2
    @c("leverage")
    var leverage: Int = 1,
    @a_2
    @c("symbol")
    var symbol: String,
    @a_2
    @c("maxNotionalValue")
    var maxNotionalValue: String // 当前杠杆倍数下允许的最大名义价值
)
