/*
 * Position response that pairs a symbol with its isolated flag, both defaulted.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

class FutureAdjustmentPositionResp(
    @a_2
    @c("symbol")
    var symbol: String = "",
    @a_2
    @c("isolated")
    var isolated: Boolean = false
)
