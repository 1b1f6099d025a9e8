/*
 * Wraps a list of borrowing orders in rows, together with an Int total.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FutureLoanBorrowListRespModel(
    @a_2 @c("rows") var rows: List<FutureLoanBorrowData> = listOf(),
    @a_2 @c("total") var total: Int = 0,
)
