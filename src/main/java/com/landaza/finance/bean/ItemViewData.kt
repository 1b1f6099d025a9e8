/*
 * Holds the display data for one trading pair, made of the raw strings to show plus mutable
 * favourite and selection flags. CompareInfo keeps numeric copies of the price, daily change and
 * volume, so items can be compared as numbers instead of by parsing strings.
 */
package com.landaza.finance.bean

data class ItemViewData(
    val baseAsset: String,          // 原始基础资产（如 "BTC"）
    val subAsset: String,           // 原始计价资产（如 "USDT"）
    var isFavorite: Boolean,      // 是否收藏
    val time: String? = null,
    var isSelected: Boolean,
    val lastPrice: String,          // 保留原始精度（如 "0.00001234"）
    val priceChangeRate: Double,    // 涨跌幅
    var dayChangeRate: Double,    // 涨跌幅
    var dayChange: String,    // 涨跌幅
    var symbol: String,
    var tags: List<String>?,
    val compareInfo: CompareInfo,
    val marginPosition: String?,
    val isPreTrading: Boolean,
    val volume: String,
    val boostString: String?
) {
    data class CompareInfo(
        val lastPrice: Double,          // 用于数值比较
        val dayChange: Double,    // 涨跌幅
        val volume: Double
    )
}
