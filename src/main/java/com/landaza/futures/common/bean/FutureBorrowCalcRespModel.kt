/*
 * Borrow calculation response that carries one amount string, which defaults to empty.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FutureBorrowCalcRespModel(
    @a_2
    @c("amount")
    var amount: String = ""
)
