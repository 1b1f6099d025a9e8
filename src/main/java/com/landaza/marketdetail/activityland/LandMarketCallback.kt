/*
 * Routes one pushed value to a landscape market screen. The type chooses both which activity
 * subclass the activity is cast to and how the value is read, so a type paired with the wrong
 * activity throws on the cast. Kind 0 looks up the activity's pair in a market push and, only
 * while the screen is resumed, stores it and starts the countdown and chart-candle updates off the
 * main thread. Kind 1 stores the ticker price list, and any other kind turns a chosen option into
 * a K-line parameter and shows that interval.
 */
package com.landaza.marketdetail.activityland

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LandMarketCallback(
    val activity: BaseMarketDetailLandActivity,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(anyObj: Any?) {
        when (type){
            0 -> {
                val activity = activity as LandMarketActivity
                val data = anyObj as MarketData?
                if (data?.pairs != null && activity.symbol.isNotEmpty()) {
                    // Symbols match ignoring case, so "btcusdt" finds "BTCUSDT"; pairs with a null
                    // or empty symbol are passed over and the first match wins.
                    val pair = data!!.pairs!!.firstOrNull {
                        !it.symbol.isNullOrEmpty() &&
                                it.symbol!!.equals(activity.symbol, true)
                    }
                    if (pair != null) {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            // setPair has to run before the launches, because updateKlinePrice
                            // reads the close from activity.pair.
                            activity.setPair(pair)
                            // The two jobs run separately on the default pool, so neither waits
                            // for the other and their order is not fixed.
                            activity.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                                handlePairData(pair, activity)
                            }
                            activity.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                                updateKlinePrice(activity)
                            }
                        }
                    }
                }
            }
            1 -> {
                val activity = activity as FutureMarketDetailLandActivity
                // The element type is erased at runtime, so any list or null is stored here as it
                // is.
                @Suppress("UNCHECKED_CAST")
                val list = anyObj as List<Nothing>?
                activity.tickerPrices = list
            }
            else -> {
                val activity = activity as UMMarketLandActivity
                val option = anyObj as TypeOptionItem?
                val param = option?.toKLineParam()
                if (param != null) {
                    activity.showInterval(param)
                }
            }
        }
    }

    /**
     * Hands the time left until [pair] opens for trading to the screen's countdown (the futures
     * CallbackDispatcher's kind 12, which keeps the last length and ignores a pair already open).
     */
    private fun handlePairData(pair: MarketPair, activity: LandMarketActivity) {
        CallbackDispatcher(activity, 12).invoke(pair.planToOpenMarketTime - System.currentTimeMillis())
    }

    /**
     * Moves the chart's live candle to the pair's close, as the portrait K-line does on each market
     * push (ActionDispatcher kind 3); the candle goes to the chart view model by postValue.
     */
    private fun updateKlinePrice(activity: LandMarketActivity) {
        val skyline = activity.supportFragmentManager.findFragmentByTag(activity.getFragmentTag()) as? BaseSkylineFragment ?: return
        val kline = skyline.chartViewModel.lastCandle?.copy() ?: return
        val close = activity.pair?.close ?: return
        skyline.updateCandleClose(kline, close)
    }
}
