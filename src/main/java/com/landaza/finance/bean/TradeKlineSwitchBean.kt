/*
 * Holds a single flag, isFutureChecked, which defaults to true.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class TradeKlineSwitchBean(
        @a_2
        @c("isFutureChecked")
        var isFutureChecked: Boolean = true,
)
