/*
 * Sets the kline view model's showOpenOrders value to the given visibility flag, overwriting
 * whatever it held.
 */
package com.landaza.marketdetail.activity

/**
 * 外部引用：[MarketDetailActivity]
 */
internal class KlineOpenOrdersVisibilitySetter(private val activity: MarketDetailActivity) {
    suspend operator fun invoke(isVisible: Boolean) {
        with(activity.klineViewModel) {
            showOpenOrders.value = isVisible
        }
    }
}
