/*
 * Holds the min and max bounds, kept as strings, for one collateral coin and loan coin pair.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class CollateralRepayLimit(
    @a_2 @c("collateralCoin")
    val collateralCoin: String = "",

    @a_2 @c("loanCoin")
    val loanCoin: String = "",

    @a_2 @c("max")
    val max: String = "0",

    @a_2 @c("min")
    val min: String = "0",
)
