/*
 * Holds a token stream message: four string fields default to empty, while basketList, event and
 * fundingRate have no default and may be null.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class TokenWsBean(
    @a_2
    @c("n")
    var nav: String = "",
    @a_2
    @c("s")
    var dorraNixName: String = "",
    @a_2
    @c("l")
    var currentLeverage: String = "",
    @a_2
    @c("m")
    var issuedAmount: String = "",
    @a_2
    @c("b")
    var basketList: List<Basket>?,
    @a_2
    @c("e")
    var event: String?,
    @a_2
    @c("f")
    var fundingRate: String?,
)
