/*
 * Single flag holder, disabled by default when built without arguments.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class PullToExpandChartBean(
    @a_2
    @c("isEnabled")
    var isEnabled:Boolean = false
)
