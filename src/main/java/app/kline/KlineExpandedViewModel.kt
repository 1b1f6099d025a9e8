/*
 * Holds the state for a K-line chart panel that can be expanded or collapsed, as observable
 * LiveData fields plus a few plain fields. The expanded state is shared with
 * TradeKlineExpandedStore under the PERPETUAL market key. The store is read once when the instance
 * is built and written on every real change in setExpanded. A change can also log an analytics
 * event, but only when the caller passes a tracking method.
 */
package app.kline

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.depth2.OrderBookSnapshot
import app.trade.ui3.TradeViewModelBase
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.TrackParams
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.trade.TradeKlineExpandedStore
import com.landaza.futures.common.KlineChartTracking

open class KlineExpandedViewModel : TradeViewModelBase() {
    
    var currentMarketPair: FutureMarketPair? = null
    var itemList: ArrayList<*>? = null
    var stateFlag: Boolean = false
    
    val marketPair: MutableLiveData<FutureMarketPair> = MutableLiveData<FutureMarketPair>()
    val showIndicators: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showVolume: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val title: MutableLiveData<String> = MutableLiveData<String>()
    val selectedTimeframe: MutableLiveData<OrderBookSnapshot.DepthListDataPack> = MutableLiveData<OrderBookSnapshot.DepthListDataPack>()
    val showMa: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showLegend: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val labelView: MutableLiveData<TextView> = MutableLiveData<TextView>()
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>()
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    
    /**
     * The value is set only when the store already holds true, so otherwise it starts as null.
     * setExpanded treats null the same as false.
     */
    val expanded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        val expandedStates = TradeKlineExpandedStore.expandedStates
        val market = TradeKlineExpandedStore.Market.PERPETUAL
        if (expandedStates[market] == true) {
            value = true
        }
    }
    val expandedDefault: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    
    fun setExpanded(expanded: Boolean, method: KlineChartTracking.Method?) {
        // This compares the current value, with null read as false, against the request, so
        // repeated calls with the same value neither persist nor log. Example: value null and
        // expanded=false gives false != false, which is false, so nothing happens.
        if (this.expanded.value == true != expanded) {
            this.expanded.value = expanded
            // Writing to the shared store lets a new instance start in the same state through the
            // initializer above.
            TradeKlineExpandedStore.expandedStates[TradeKlineExpandedStore.Market.PERPETUAL] = expanded
            
            // With a null method the state still changes, but no event is logged.
            method?.let { method ->
                val symbol = currentMarketPair?.symbol ?: ""
                if (expanded) {
                    val marketType = KlineChartTracking.MarketType.PERPETUAL
                    AppEventTracker.logEvent("TradePage", "kline_chart_expanded") { params: TrackParams ->
                        params["market_type"] = marketType
                        params["symbol"] = symbol
                        params["method"] = method
                    }
                } else {
                    val marketType = KlineChartTracking.MarketType.PERPETUAL
                    // Unlike the expanded event, the collapsed event carries no method parameter.
                    AppEventTracker.logEvent("TradePage", "kline_chart_collapsed") { params: TrackParams ->
                        params["market_type"] = marketType
                        params["symbol"] = symbol
                    }
                }
            }
        }
    }
}
