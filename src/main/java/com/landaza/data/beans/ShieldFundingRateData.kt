package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Shield Funding Rate 单市场数据
 */
data class ShieldFundingRateData(
    // 合约标的（Symbol）
    @a_2 @c("s") val symbol: String,
    // 资金费率（Funding Rate）
    @a_2 @c("f") val fundingRate: String,
    // 下一次结算时间（Next Funding Time）
    @a_2 @c("n") val nextFundingTime: Long,
    // 事件时间
    @a_2 @c("E") val eventTime: Long
)
