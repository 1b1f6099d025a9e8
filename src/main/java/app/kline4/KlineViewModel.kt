/*
 * Shared base for kline screens: it loads history pages over REST, keeps them in LiveData for the
 * chart and streams live candles over a websocket bound to a lifecycle owner, while subclasses
 * supply the trade type, topic and page request. switchSubscribe drives both paths. It starts a
 * fresh fetchKlineData, which bumps requestGeneration so that KlineLoadCallback drops results from
 * older requests, and it registers a subscriber whose pushes pass through onCandleUpdate into
 * latestCandle. Later fetchKlineData calls with showLoading true page backwards from the oldest
 * loaded candle. symbol, interval and listingTime should be set before subscribing.
 */
package app.kline4

import android.util.Log
import io.reactivex.disposables.Disposable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import requests.RequestIdGenerator as RequestCounter
import app.format.FormatUtils
import logging.LogUtils as WsLog
import app.observer.ResultObserver
import telemetry.WsSettings as SocketSettings
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import com.finance.happywss.exception.RequestIdNullException
import com.google.crypto.tink.shaded.protobuf.d1_2
import com.landaza.data.beans.KlineCandle
import com.landaza.data.beans.KlineWsBean
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import io.sentry.android.core.b1_2
import kline.Candle
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * 抽象K线ViewModel基类
 * 子类实现抽象方法：getTradeType()、fetchKlines() 和 getTopic()
 */
abstract class KlineViewModel : BaseViewModel() {
    // Data
    val candleList = MutableLiveData<ArrayList<Candle>>()
    /**
     * Older pages fetched by load-more; each result replaces the previous value here and is not
     * appended to candleList.
     */
    val moreCandleList = MutableLiveData<ArrayList<Candle>>()
    /**
     * The latest pushed candle, posted only when its interval matches and it opens at or after
     * listingTime.
     */
    val latestCandle = MutableLiveData<Candle>()
    @JvmField var mainChartType: DoubleClickSettingViewModel.MainChartType? = null
    var subChartType: DoubleClickSettingViewModel.SubChartType? = null


    // State
    val loadingState = MutableLiveData<Boolean>()
    /** The chart's mask view; the chart fragment shows or hides it. */
    val coverVisible = MutableLiveData<Boolean>()
    /** A newer last price; the chart fragment moves the last candle's close to it. */
    val latestPrice = MutableLiveData<String>()
    val subChartVisible = MutableLiveData<Boolean>()

    /**
     * Cleared on a fresh load and when a load-more page or error arrives; nothing in this class
     * sets it true.
     */
    @Volatile
    @JvmField var fetching: Boolean = false

    // State flow
    val errorState = MutableStateFlow<KlineErrorState?>(null)

    // Subscription
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Passed with the owner to the websocket client's sendRequest when subscribing.
     */
    var tag = ""

    var symbol = ""
    var interval = ""

    /**
     * Sent as the candle count of each history request by both subclasses shown.
     */
    val pageSize = 600
    /**
     * Set once an empty load-more page arrives; while true, load-more requests return early, and a
     * fresh load resets it.
     */
    var noMoreData = false
    var isActive = false
    var isReady = false
    /**
     * Last pushed candle whose interval matched; reset to null on a fresh load.
     */
    var lastCandle: KlineCandle? = null

    /**
     * Decimal places used when IndexPriceKlineViewModel truncates the reported price.
     */
    var precision = 8

    var contractType = ""

    /**
     * Same unit as candle openTime; zero or negative turns listing-time filtering off for both
     * history pages and pushed candles.
     */
    var listingTime: Long = 0L

    /**
     * Incremented by each fresh load; a callback whose captured generation differs discards its
     * result.
     */
    @Volatile
    var requestGeneration: Int = 0
    var pair = ""

    // ============================================
    // Abstract methods
    // ============================================

    abstract fun getTradeType(): String

    /**
     * endTime is null for the first page, or one less than the oldest loaded openTime when paging
     * back; the result may be null when the backing service is unavailable.
     */
    abstract fun fetchKlines(interval: String, endTime: String?): Observable<*>?

    abstract fun getTopic(): String

    // ============================================
    // Common implementations
    // ============================================

    fun getEffectiveInterval(): String = if (interval == "time") "1m" else interval

    /**
     * Accepts either a bare JSON array or an object holding it under "data". Each row is
     * positional: 0 open time, 1 open, 2 high, 3 low, 4 close, 5 volume, 6 close time, 7 quote
     * volume. A row that fails to parse is skipped silently, while a malformed top level logs in
     * debug and returns null.
     */
    open fun parseKlines(jsonString: String): ArrayList<Candle>? {
        try {
            val jsonArray: JSONArray
            val trimmed = jsonString.trim()
            if (trimmed.startsWith("[")) {
                jsonArray = JSONArray(jsonString)
            } else {
                val jsonObject = JSONObject(jsonString)
                jsonArray = jsonObject.getJSONArray("data")
            }

            val candles = ArrayList<Candle>()
            for (i in 0 until jsonArray.length()) {
                try {
                    val item = jsonArray.getJSONArray(i)
                    val candle = Candle().apply {
                        this.openTime = item.optLong(0)
                        this.closeTime = item.optLong(6)

                        val highParts = Candle.CandleDecimalParser.parseDecimal(item.optString(2))
                        this.highOfInteger = highParts.first
                        this.highOfDecimal = highParts.second

                        val openParts = Candle.CandleDecimalParser.parseDecimal(item.optString(1))
                        this.openOfInteger = openParts.first
                        this.openOfDecimal = openParts.second

                        val lowParts = Candle.CandleDecimalParser.parseDecimal(item.optString(3))
                        this.lowOfInteger = lowParts.first
                        this.lowOfDecimal = lowParts.second

                        val closeParts = Candle.CandleDecimalParser.parseDecimal(item.optString(4))
                        this.closeOfInteger = closeParts.first
                        this.closeOfDecimal = closeParts.second

                        this.volume = item.optDouble(5)
                        this.quoteVolume = item.optDouble(7)
                    }
                    candles.add(candle)
                } catch (e: Exception) {
                }
            }
            // Filtering runs after parsing, so a page can come back shorter than pageSize, or
            // empty, even when the server sent rows.
            return filterCandlesByListingTime(candles)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled == true) {
                b1_2.c(javaClass.name, e.toString())
            }
            return null
        }
    }

    /**
     * Keeps candles with openTime at or after listingTime: listingTime 1000 with openTimes 900,
     * 1000 and 1100 leaves 1000 and 1100. When filtering is off or the list is empty, the same
     * list instance is returned; otherwise a new list is built.
     */
    fun filterCandlesByListingTime(candles: ArrayList<Candle>): ArrayList<Candle> {
        val lt = listingTime
        if (lt <= 0L || candles.isEmpty()) {
            val msg =
                "filterCandlesByListingTime: listingTime=$lt, skip filtering, candles size=${candles.size}"
            if (AppConfig.debugEnabled == true) {
                Log.d("FKlineTracker", msg)
            }
            return candles
        }
        val filtered = ArrayList(candles.filter { it.openTime >= lt })
        val msg =
            "filterCandlesByListingTime: listingTime=$lt, original size=${candles.size}, filtered size=${filtered.size}"
        if (AppConfig.debugEnabled == true) {
            Log.d("FKlineTracker", msg)
        }
        return filtered
    }

    /**
     * Per-candle form of the same rule, used for pushed candles and logging each one it rejects.
     */
    private fun isCandleAfterListingTime(candle: Candle): Boolean {
        val lt = listingTime
        if (lt <= 0L) return true
        val inRange = candle.openTime >= lt
        if (!inRange) {
            val msg =
                "isCandleAfterListingTime: filtered out candle with openTime=${candle.openTime}, listingTime=$lt"
            if (AppConfig.debugEnabled == true) {
                Log.d("FKlineTracker", msg)
            }
        }
        return inRange
    }

    /**
     * Pushes for another interval are ignored. The check ignores case and uses the effective
     * interval, so in "time" mode only "1m" pushes get through.
     */
    open fun onCandleUpdate(candle: KlineCandle) {
        when (getTradeType()) {
            "future", "shield", "exchange" -> {
            }
        }
        val currentInterval = interval
        if (lastCandle != null) {
            candle.interval.equals(currentInterval, ignoreCase = true)
        }
        val effectiveInterval = getEffectiveInterval()
        if (candle.interval.equals(effectiveInterval, ignoreCase = true)) {
            lastCandle = candle
            // A candle that fails conversion is dropped without a log, and by then lastCandle has
            // already been updated.
            try {
                val chartCandle = candle.toChartCandle()
                if (isCandleAfterListingTime(chartCandle)) {
                    latestCandle.postValue(chartCandle)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Passing null keeps the owner stored earlier, so a later call can resubscribe after only the
     * symbol or interval changed. With no owner at all, only the REST reload happens.
     */
    fun switchSubscribe(
        owner: LifecycleOwner? = null,
    ) {
        val msg = "klineSwitchSubscribe mySymbol: $symbol, myInterval: $interval"
        if (AppConfig.debugEnabled == true) {
            Log.d("FKlineTracker", msg)
        }
        if (owner != null) lifecycleOwner = owner
        if (symbol.isNotEmpty() && interval.isNotEmpty()) {
            val topic = getTopic()
            // Always a fresh load: existing lists are cleared and in-flight pages invalidated
            // before the websocket path runs.
            fetchKlineData(getTradeType(), symbol, interval, pair, false, contractType)
            // Future and shield topics use the futures client and everything else the spot client;
            // with no client the method returns, but the fetch has already started.
            lifecycleOwner?.let { currentOwner ->
                val wsClient = when (getTradeType()) {
                    "future", "shield" -> TelemetryUtils.future()
                    else -> TelemetryUtils.spot()
                } ?: return
                val onFailed = { exception: Throwable ->
                    if (AppConfig.debugEnabled == true) {
                        Log.e("FKlineTracker", "subscribe $topic failed: $exception")
                    }
                }
                val listener = { event: KlineWsBean -> event.data?.candle?.let { onCandleUpdate(it) } }
                wsClient.sendRequest(currentOwner, tag, true)
                val typeToken = KlineWsHandler()
                val ownerName = currentOwner.toString()
                // 订阅需要非空的 requestId
                val requestId = (if (topic.isEmpty()) null else topic) ?: throw RequestIdNullException()
                // The id pairs topic and owner, for example "btcusdt@kline_1m_" followed by the
                // owner's toString, so one topic on two owners yields two subscribers; a repeat on
                // the same owner is only warned about in debug.
                val subscriberId = "${requestId}_$ownerName"
                val subscriber = Subscriber(subscriberId, "scheduler_main", listener, { e: Throwable, _: Any? -> onFailed(e) }, null, null)
                subscriber.lifecycleOwner = currentOwner
                if (wsClient.hasSubscriber(subscriberId) && SocketSettings.getInstance().config.debug) {
                    WsLog.warn(subscriberId, " subscriber same event in same lifecycleOwner")
                }
                val options = EventOptions()
                // Each subscription takes the next value of the shared request counter as its id.
                options.id = ++RequestCounter.count
                options.dataType = typeToken.type
                options.requestId = requestId
                if (options.name.isNullOrEmpty()) {
                    options.name = requestId
                }
                val key = SubscriptionKey(requestId, options)
                // Activities and fragments get an observer, built from the client, key and
                // subscriber, added on the main thread. Any other owner throws when the websocket
                // debug config is on and otherwise subscribes with autoBind off.
                when (currentOwner) {
                    is FragmentActivity -> {
                        subscriber.autoBind = true
                        val activityObserver = ActivityLifecycleObserver(wsClient, key, subscriber, null, null)
                        subscriber.lifecycleObserver = activityObserver
                        TelemetryUtils.runOnMain { currentOwner.lifecycle.addObserver(activityObserver) }
                    }
                    is Fragment -> {
                        subscriber.autoBind = true
                        val fragmentObserver = FragmentLifecycleObserver(wsClient, key, subscriber, null, null)
                        subscriber.lifecycleObserver = fragmentObserver
                        TelemetryUtils.runOnMain { currentOwner.lifecycle.addObserver(fragmentObserver) }
                    }
                    else -> {
                        val errorMsg =
                            "requestId = $topic Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                        if (SocketSettings.getInstance().config.debug) {
                            throw IllegalArgumentException(errorMsg)
                        }
                        subscriber.autoBind = false
                    }
                }
                TelemetryUtils.subscribe(wsClient, key, subscriber)
            }
        }
    }

    /**
     * Releases this model's own reference to the owner once it is cleared.
     */
    final override fun onCleared() {
        super.onCleared()
        lifecycleOwner = null
    }

    // ============================================
    // Common Fetch Implementation
    // ============================================

    fun fetchKlineData(
        tradeType: String,
        symbol: String,
        interval: String,
        pair: String?,
        showLoading: Boolean,
        contractType: String?
    ) {
        // Captured only for the debug log line.
        val candleDataEmpty = candleList.value.isNullOrEmpty()
        val hasNoMoreData = this.noMoreData
        val positionStr =
            "fetchSkyLineData tradeType: $tradeType, symbol: $symbol, interval: $interval, pair: $pair, contractType: $contractType, loadMore: $showLoading, candleDataEmpty: $candleDataEmpty, hasNoMoreData: $hasNoMoreData"
        if (AppConfig.debugEnabled == true) {
            Log.d("FKlineTracker", positionStr)
        }

        if (symbol.isBlank() || interval.isBlank()) return
        // Same "time" to "1m" mapping as getEffectiveInterval.
        val apiInterval = if (interval == "time") "1m" else interval

        // showLoading means load-more here: it pages backwards and keeps the current data.
        val observable = if (showLoading) {
            val currentCandleList = candleList.value
            // Load-more needs a first page and stops once an empty page has set noMoreData.
            if (currentCandleList.isNullOrEmpty() || noMoreData) return

            val earliestLoadedCandle = currentCandleList.lastOrNull()
            val earliestFromMore = moreCandleList.value?.lastOrNull()
            // The newest load-more page wins over the first page, and its last element is taken as
            // the oldest candle. For example, openTime 1700000000000 gives endTime
            // "1699999999999", so the boundary candle is not fetched again.
            val endTimeCandle = earliestFromMore ?: earliestLoadedCandle

            val endTime = endTimeCandle?.openTime?.let { (it - 1).toString() }
            if (endTime != null) fetchKlines(apiInterval, endTime) else fetchKlines(apiInterval, null)
        } else {
            // A fresh load resets paging state and bumps the generation before requesting, so any
            // page still in flight is discarded when it lands. These LiveData setValue calls must
            // run on the main thread.
            fetching = false
            requestGeneration++
            candleList.value = null
            moreCandleList.value = null
            latestCandle.value = null
            lastCandle = null
            noMoreData = false
            fetchKlines(apiInterval, null)
        }
        // Read after any bump, so it identifies this request.
        val generation = requestGeneration
        // Fresh and load-more requests use different keys. A fresh load disposes the previous
        // fresh request for the same topic, while a load-more request is registered without
        // disposing an earlier one here.
        val key = "${buildTag("fetchSkyLineData")}_${getTopic()}${if (showLoading) "_more" else ""}"
        if (!showLoading) keyedDisposables.remove(key)?.dispose()

        val d =
            LoadPricesAction(
                observable,
                this,
                generation,
                showLoading
            )
        addKeyedDisposable(key) { d.invoke() as Disposable? }


    }

    /**
     * Receives the result of one page request; generation is the requestGeneration captured when
     * that request was made.
     */
    class KlineLoadCallback(
        private val generation: Int,
        private val viewModel: KlineViewModel,
        private val loadMore: Boolean,
    ) : ResultObserver() {
        override fun onEmit() {
        }

        /**
         * The value is cast unchecked to a candle list. Stale results are dropped before any state
         * changes. A null value leaves the lists untouched but still clears the error and loading
         * state, and an empty load-more page marks the end of history.
         */
        override fun onValue(value: Any?) {
            val data = value as ArrayList<Candle>?
            val nowMili = System.currentTimeMillis() - d1_2.b
            val nowMiliStr = "[invokeLoadData] cost time = $nowMili"
            if (AppConfig.debugEnabled == true) b1_2.c("TimeTrice", nowMiliStr)
            d1_2.b = System.currentTimeMillis()
            val gen = generation
            if (gen != viewModel.requestGeneration) {
                val msg = "fetchSkyLineData onSuccess stale: gen=$gen current=${viewModel.requestGeneration}, drop result"
                if (AppConfig.debugEnabled == true) Log.d("FKlineTracker", msg)
                return
            }
            // The older page has landed, so the chart may ask for the next one.
            if (loadMore) viewModel.fetching = false
            data?.let {
                if (loadMore) {
                    if (it.isEmpty()) viewModel.noMoreData = true
                    viewModel.moreCandleList.value = it
                } else {
                    viewModel.candleList.value = it
                }
            }
            viewModel.errorState.value = null
            viewModel.loadingState.value = false
        }

        /**
         * Only load-more errors re-enable paging; the error state becomes a fresh KlineErrorState,
         * which carries no details.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (loadMore) viewModel.fetching = false
            viewModel.errorState.value = KlineErrorState()
            viewModel.loadingState.value = false
        }
    }

    // ============================================
    // Companion
    // ============================================

    companion object {
        /**
         * Converts a pushed candle. Missing open or close times become 0, and volumes go through
         * FormatUtils.parseDoubleOrZero.
         */
        @JvmStatic
        fun KlineCandle.toChartCandle(): Candle {
            // Each price string goes through CandleDecimalParser as in parseKlines, filling the
            // integer and decimal fields from the returned pair.
            return Candle().apply {
                this.closeTime = this@toChartCandle.closeTime ?: 0L
                this.openTime = this@toChartCandle.openTime ?: 0L

                val highParts = Candle.CandleDecimalParser.parseDecimal(this@toChartCandle.high)
                this.highOfInteger = highParts.first
                this.highOfDecimal = highParts.second

                val openParts = Candle.CandleDecimalParser.parseDecimal(this@toChartCandle.open)
                this.openOfInteger = openParts.first
                this.openOfDecimal = openParts.second

                val lowParts = Candle.CandleDecimalParser.parseDecimal(this@toChartCandle.low)
                this.lowOfInteger = lowParts.first
                this.lowOfDecimal = lowParts.second

                val closeParts = Candle.CandleDecimalParser.parseDecimal(this@toChartCandle.close)
                this.closeOfInteger = closeParts.first
                this.closeOfDecimal = closeParts.second

                this.volume = FormatUtils.parseDoubleOrZero(this@toChartCandle.volume)
                this.quoteVolume = FormatUtils.parseDoubleOrZero(this@toChartCandle.quoteVolume)
            }
        }
    }

    // ============================================
    // Nested classes
    // ============================================

    class KlineErrorState
}
