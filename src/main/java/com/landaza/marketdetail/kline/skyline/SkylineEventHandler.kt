/*
 * Serves as a single-argument callback whose behaviour is chosen by kind. Kind 0 treats the value
 * as a futures head price and pushes it into the close of a copy of the last candle when the
 * symbols match. Any other kind treats the value as a nullable string and maps it to the chart's
 * subChartType.
 */
package com.landaza.marketdetail.kline.skyline

import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import app.market.FuturesHeadPriceData

class SkylineEventHandler(
    private val fragment: BaseSkylineFragment,
    private val kind: Int,
) : ((Any?) -> Unit) {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value or a value of any other type makes this cast throw.
                val price = value as FuturesHeadPriceData
                // If there is no last candle, the price update is dropped.
                fragment.chartViewModel.lastCandle?.copy()?.let { candle ->
                    val symbol = price.symbol
                    // the candle symbol may also carry an "m" prefix
                    if (symbol == candle.symbol || "m$symbol" == candle.symbol) {
                        fragment.updateCandleClose(candle, price.price)
                    }
                }
            }
            else -> {
                val event = value as String?
                if (event != null) {
                    fragment.chartViewModel.subChartType =
                        if (event == DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS.rawValue) {
                            DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS
                        } else {
                            DoubleClickSettingViewModel.SubChartType.NONE
                        }
                }
            }
        }
    }
}
