/*
 * Countdown state in three mutable properties, defaulting to no countdown, an empty type and an
 * empty deadline.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class PoaResponsePO(
    @a_2
    @c("hasCountDown")
    var hasCountDown:Boolean = false,
    @a_2
    @c("countDownType")
    var countDownType:String = "",
    @a_2
    @c("deadLine")
    var deadLine:String = "",
)
