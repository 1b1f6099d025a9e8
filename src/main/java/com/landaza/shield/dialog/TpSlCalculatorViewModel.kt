package com.landaza.shield.dialog

import android.util.Log
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import app.format.FormatUtils
import kotlinx.coroutines.flow.MutableStateFlow

class TpSlCalculatorViewModel : BaseViewModel() {

    var selectedPair: ShieldMarketPair? = null
    var isLong: Boolean = true
    @JvmField var priceText: String = ""
    /**
     * isLong and leverage feed both formulas and must be set before either is called.
     */
    var leverage: Int = 1
    var sizeText: String = ""
    /** The pair's mark price when the sheet opened (null when unknown). */
    var markPrice: String? = null

    val roeState = MutableStateFlow("")
    val triggerPriceState = MutableStateFlow("")

    val errorState = MutableStateFlow("")
    val hintState = MutableStateFlow("")
    /** The calculator's output: the stop-loss trigger price text (held in roeState). */
    val result: MutableStateFlow<String> get() = roeState

    fun calculate(openPrice: Double, roe: Double): String = computeTriggerPrice(openPrice, roe)

    /**
     * 计算 ROE
     * 多：roe = (markPrice / openPrice - 1) * 杠杆 * 100
     * 空：roe = (1 - markPrice / openPrice) * 杠杆 * 100
     */
    fun computeRoe(openPrice: Double, markPrice: Double): String {
        // For a long at leverage 10, open 100 and mark 110 give (1.1 − 1) × 10 × 100 = 100; a
        // short with mark 95 gives 50. An openPrice of 0 yields Infinity or NaN, not an exception.
        val roe = if (isLong) {
            ((markPrice / openPrice) - 1) * leverage * 100
        } else {
            (1 - (markPrice / openPrice)) * leverage * 100
        }
        if (AppConfig.isDebug) {
            Log.d("computeRoe", "roe: $roe")
        }
        return FormatUtils.formatFixedDigits(roe.toString(), 2, true)
    }

    /**
     * 根据ROE计算触发价
     * 多：triggerPrice = openPrice * (roe / (leverage * 100) + 1)
     * 空：triggerPrice = openPrice * (1 - roe / (leverage * 100))
     */
    fun computeTriggerPrice(openPrice: Double, roe: Double): String {
        // This is the inverse of computeRoe: a long at leverage 10, open 100 and ROE 50 gives
        // (50/1000 + 1) × 100 = 105. With no selected pair, 2 decimals are used.
        val triggerPrice = if (isLong) {
            ((roe / (leverage * 100)) + 1) * openPrice
        } else {
            (1 - (roe / (leverage * 100))) * openPrice
        }
        if (AppConfig.isDebug) {
            Log.d("computeTriggerPrice", "triggerPrice: $triggerPrice")
        }
        return FormatUtils.formatFixedDigits(
            triggerPrice.toString(),
            selectedPair?.pricePrecision ?: 2,
            true
        )
    }
}
