/*
 * One named series of string values; name defaults to empty.
 */
package com.landaza.futures.api.po

import sc.a_2
import sc.c

data class UmTakerTradeSeriesPo(
    @a_2
    @c("data")
    val data: List<String>? = null,

    @a_2
    @c("name")
    val name: String = ""
)
