/*
 * Wraps one flag saying whether dual-side position mode is on, false by default.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class FuturePositionSideResp(
    @c("dualSidePosition")
    @a_2
    var dualSidePosition: Boolean = false,
)
