package com.landaza.data.beans

/**
 * 市场数据主模型
 */
data class ShieldMarketData(
    val pairs: List<ShieldMarketPair>? = emptyList()
)
