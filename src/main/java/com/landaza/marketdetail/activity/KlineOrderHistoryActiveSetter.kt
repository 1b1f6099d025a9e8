/*
 * Stores the given flag in the order history view model's active value; each call replaces the
 * previous one.
 */
package com.landaza.marketdetail.activity

/**
 * 外部引用：[MarketDetailActivity]
 */
internal class KlineOrderHistoryActiveSetter(private val activity: MarketDetailActivity) {
    suspend operator fun invoke(isVisible: Boolean) {
        with(activity.orderHistoryViewModel) {
            active.value = isVisible
        }
    }
}
