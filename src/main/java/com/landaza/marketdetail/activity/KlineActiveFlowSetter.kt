/*
 * Pushes a visibility flag into the kline view model's active flow, replacing its current value.
 */
package com.landaza.marketdetail.activity

internal class KlineActiveFlowSetter(private val activity: MarketDetailActivity) {
    suspend operator fun invoke(isVisible: Boolean) {
        with(activity.klineViewModel) {
            getActiveFlow().value = isVisible
        }
    }
}
