/*
 * Pairs a total count with a list of sub-order records; neither property has a default.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class TwapSubOrdersResponse(
    @a_2
    @c("total") val total : Int,
    @a_2
    @c("data") val data : List<TwapSubOrderDataPo>
)
