package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/** TWAP订单响应 */
data class TwapOrdersResponse(
    @a_2 @c("total") val total: Int,
    @a_2 @c("data") val  data: List<TwapTradeOpenDataPo>
)
