/*
 * Holds a list of FutureLoanReapyRespModel rows and a numeric total, both with defaults.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * With no arguments, rows is empty and total is 0.0.
 */
data class FutureLoanReapyRespList(
        @field:a_2
        @field:c("rows")
        var rows: List<FutureLoanReapyRespModel> = emptyList(),
        @field:a_2
        @field:c("total") var total: Double = 0.0)
