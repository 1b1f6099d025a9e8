package com.landaza.futures.trade.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.futures.api.po.ServiceStatusPo
import com.landaza.futures.common.bean.FutureConfigInfo
import com.landaza.futures.common.bean.GridTradeOpenDataBean
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import app.futures.bean.UserFutureCommissionBean
import app.depth.DepthProvider
import app.futures.api2.FuturesApi
import app.futures.api3.FuturesApiHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import serviceloader.ServiceLoader2
import typedobserver.TypedResultObserver
import java.util.concurrent.ConcurrentHashMap

class FutureTradeViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "FutureTradeViewModel"
    }

    /**
     * Resolved once when the view model is created.
     */
    val service: FuturesApi = ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java).getDepth()

    val serviceStatus: MutableLiveData<ServiceStatusPo> = MutableLiveData()
    val serviceAvailable = MutableLiveData<Boolean>()
    /** Load flag 0 of the symbol header's service-status trigger (GridTradeStatusCallback kind 0 sets it). */
    @JvmField
    val gridStatus = MutableLiveData<Boolean>()
    val tradeInfo: MutableLiveData<FutureTradeInfo> = MutableLiveData()
    val configInfo: MutableLiveData<FutureConfigInfo> = MutableLiveData()
    @JvmField
    val gridOpenData: MutableLiveData<GridTradeOpenDataBean> = MutableLiveData()
    @JvmField
    var fetchingServiceStatus = false
    var fetchingTradeInfo = false
    @JvmField var fetchingCommission = false
    /** Set while a request started from the trade screen is running. */
    var isRequesting = false
    val marketData = MutableLiveData<UserFutureCommissionBean>()
    val commandResult: MutableLiveData<Pair<String, Map<String, String>>?> = MutableLiveData()

    /** Posted when the order form's inputs, or only its scaled-order inputs, are to be cleared. */
    val clearInputEvent = MutableLiveData<Unit>()
    val clearScaledEvent = MutableLiveData<Unit>()

    /** The selected pair changed: its trade info (premium index) is fetched. */
    fun onSelectionChanged(pair: com.landaza.data.beans.FutureMarketPair?) {
        pair?.let { fetchFutureTradeInfo(it.symbol) }
    }

    /** The pair whose trade info was last fetched (see onSelectionChanged); null before the first. */
    fun currentSymbol(): String? = tradeInfo.value?.symbol

    fun fetchFutureTradeInfo(symbol: String) {
        // No request is made while this flag is true.
        if (fetchingTradeInfo) return
        val msg = "fetchFutureTradeInfo $symbol"
        if (AppConfig.isDebug) {
            Log.d(TAG, msg)
        }
        // Work runs on the IO scheduler and results arrive on the main thread, where the observers
        // set LiveData values directly.
        // The api's closePosition(symbol) is the one symbol's premium index (a FutureTradeInfo).
        addLazyDisposable {
            service.closePosition(symbol)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(FutureTradeInfoObserver(this)) as FutureTradeInfoObserver
        }
    }

    fun queryUserCommission(pair: String) {
        if (fetchingCommission) return
        val msg = "queryUserCommission $pair"
        if (AppConfig.isDebug) {
            Log.d(TAG, msg)
        }
        addLazyDisposable {
            FuturesApiHolder.getApi().getUserCommission(pair)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(MarketDataObserver(this))
        }
    }

    /**
     * Holds recorded off-hour states by symbol; a missing key means no state is known.
     */
    val offHourStates = ConcurrentHashMap<String, Boolean>()
    private val offHourFlow = MutableStateFlow<Pair<Boolean, Boolean>>(false to false)
    val offHourStateFlow = offHourFlow.asStateFlow()

    fun updateOffHourState(symbol: String) {
        viewModelScope.launch {
            // Emits (has entry, state); an absent symbol gives false to false, and an entry of
            // false gives true to false.
            offHourFlow.emit(offHourStates.containsKey(symbol) to (offHourStates[symbol] ?: false))
        }
    }

    private class MarketDataObserver(
        private val model: FutureTradeViewModel
    ) : TypedResultObserver<UserFutureCommissionBean>() {
        /**
         * A null result leaves marketData unchanged.
         */
        override fun onValue(result: UserFutureCommissionBean?) {
            result?.apply {
                model.marketData.value = this
            }
        }

        /**
         * Failures are dropped, so marketData keeps its last value.
         */
        override fun onFailure(e: Throwable?) {
        }
    }

    class FutureTradeInfoObserver(
        private val model: FutureTradeViewModel
    ) : ResultObserver() {

        override fun onEmit() {
        }

        override fun onValue(result: Any?) {
            // A null result leaves tradeInfo unchanged; a result of another type throws
            // ClassCastException.
            val it = result as FutureTradeInfo?
            it?.apply {
                model.tradeInfo.value = this
            }
        }
    }
}
