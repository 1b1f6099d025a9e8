package com.landaza.futures.common.data

/**
 * 价格类型
 */
object PriceType {
    /**
     * 标记价格
     */
    const val MARKET = "MARK_PRICE"

    /**
     * 最新价
     */
    const val LAST = "CONTRACT_PRICE"
}
