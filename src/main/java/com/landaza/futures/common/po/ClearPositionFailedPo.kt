/*
 * Holds one failed position-close order: its error code and message plus the symbol, order side,
 * amount and position side, all as strings.
 */
package com.landaza.futures.common.po

import sc.a_2
import sc.c

open class ClearPositionFailedPo(
    @a_2
    @c("code")
    var code: String,
    @a_2
    @c("message")
    var message: String, @a_2 @c("symbol") var symbol: String, @a_2 @c("orderSide") var orderSide: String, @a_2 @c("amount") var amount: String, @a_2 @c("positionSide") var positionSide: String
)
