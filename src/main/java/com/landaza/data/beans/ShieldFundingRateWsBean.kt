package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * 资金费率 WS 消息
 */
data class ShieldFundingRateWsBean(
    @a_2 @c("data") val data: List<ShieldFundingRateData> = emptyList(),
    @a_2 @c("stream") var stream: String = ""
)
