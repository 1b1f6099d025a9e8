/*
 * Keeps app-wide spot market data in the shared MarketDataLiveData holder. fetchMarketData loads
 * the product list on the IO scheduler. MarketDataSubscriber posts the result on the main thread,
 * or reposts the held data on failure. The requesting flag lets one fetch run at a time.
 * getMarketData returns the holder and starts a fetch when the data is incomplete, while
 * subscribeMiniTicker updates the held pairs in place from websocket ticker pushes, binding to an
 * activity or fragment lifecycle when given one.
 */
package com.landaza.market.net.viewmodel

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import requests.RequestIds
import app.currency4.MarketDataLiveData
import app.format.FormatUtils
import app.format.NumberParser
import debug.DebugLog
import app.domain.UrlBuilder
import app.market2.MarketRepositoryProvider
import androidx.compose.animation.core.p2_2
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import telemetry.WsSettings as WebSocketConfigProvider
import app.telemetry.TelemetryUtils as WebSockets
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairInWss
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.network.NetworkClient
import com.landaza.util.AppConfig
import java.util.concurrent.TimeUnit
import response.ResponseWrapper

open class MarketViewModel2(application: Application) : AndroidViewModel(application) {

    /**
     * fetchMarketData sets this and MarketDataSubscriber clears it; while it is true, further
     * fetches return at once.
     */
    @Volatile
    private var requesting = false
    private val tag = "MarketViewModel"

    companion object {

        @JvmStatic
        fun postCachedMarketData() {
            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }

            // With no pairs held there is nothing worth reposting, so observers get no value.
            if (MarketDataLiveData.instance!!.hasNoPairs()) {
                return
            }

            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }

            val md = MarketDataLiveData.instance!!.getValue()
            if (md == null) {
                return
            }

            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }

            // Posting the held value again makes observers run once more; onError uses this so
            // screens still render after a failed fetch.
            MarketDataLiveData.instance!!.postValue(md)
        }
    }

    private val activeLiveData by lazy { androidx.lifecycle.MutableLiveData<Any>() }

    private val currencyRate = CurrencyRate()

    fun notifyMarketData(marketData: MarketData?) {
        synchronized(activeLiveData) {
            if (activeLiveData.hasActiveObservers() && marketData != null &&
                    marketData.usdtPairs != null && marketData.usdtPairs!!.size > 0) {
                marketData.pairs
            }
        }
    }

    private val disposables by lazy { io.reactivex.disposables.CompositeDisposable() }

    interface CompletionCallback {
        fun onComplete()
    }

    /**
     * Each result is handled once: onNext and onError both clear requesting, call the callback,
     * dispose themselves and leave the disposable set, so the set holds only pending fetches.
     */
    class MarketDataSubscriber(private val callback: CompletionCallback?, private val viewModel: MarketViewModel2) : io.reactivex.observers.DisposableObserver<Any>() {

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            val message = "Market Error :" + e.message
            if (AppConfig.debugEnabled) Log.d("NightshadeLog", message)
            callback?.onComplete()
            viewModel.requesting = false

            postCachedMarketData()

            dispose()
            viewModel.disposables.remove(this)
        }

        override fun onNext(data: Any) {
            // The stream is typed Any, but the map step in fetchMarketData always yields
            // MarketData.
            val marketData = data as MarketData
            callback?.onComplete()
            viewModel.requesting = false

            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }
            MarketDataLiveData.instance!!.postValue(marketData)

            dispose()
            viewModel.disposables.remove(this)
        }
    }

    /**
     * Disposing the set cancels any fetch still pending when the model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun subscribeMiniTicker(context: Any, favoriteListener: SharePageActionRouter?) {
        val client = WebSockets.client()
        val typeToken = MarketPairListType()
        // The key includes the context's toString, so each owner gets its own subscriber; a
        // repeated key from the same owner is only warned about in debug config.
        val subscriberKey = "!miniTicker@arr_" + context.toString()
        val subscriber = Subscriber<WebSocketPushBean<List<MarketPairInWss>>>(
            subscriberKey, "scheduler_io", { push ->
                // Each pushed ticker moves its pair of the held spot market data in place (its change
                // counted from the open, as the products' answer is read); the data is posted again.
                val data = MarketDataLiveData.instance?.value
                push.data?.forEach { t ->
                    data?.pairs?.findMarketPair(t.symbol)?.apply {
                        open = t.openPrice; high = t.highPrice; low = t.lowPrice; close = t.close; lastPrice = t.close
                        volume = t.volume; quoteVolume = t.quoteVolume
                        // For example, open "100" and close "105" give (105 - 100) / 100 * 100 = 5
                        // before formatting to two digits; commas are then turned into dots.
                        changePercent = FormatUtils.formatDoubleDigits(2, (NumberParser.parseDouble(close) - NumberParser.parseDouble(open)) /
                            FormatUtils.parseDoubleOrOne(open) * 100).replace(",", ".")
                    }
                }
                // The data is reposted once per push, after all its pairs are updated, and only
                // when data is held.
                data?.let { MarketDataLiveData.instance?.postValue(it) }
            }, null, { }, favoriteListener
        )
        subscriber.owner = context
        if (client.containsSubscriber(subscriberKey) && WebSocketConfigProvider.getInstance().getConfig().debug) {
            DebugLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
        }

        val options = EventOptions(127, 0)
        // Each subscription takes the next id from the shared counter.
        options.id = ++RequestIds.counter
        options.type = typeToken.type
        options.event = "!miniTicker@arr"
        val requestId = options.requestId
        // With no request id set, the event name is used instead.
        if (requestId == null || requestId.length == 0) {
            options.requestId = "!miniTicker@arr"
        }
        val key = SubscriptionKey("!miniTicker@arr", options)

        // For an activity or fragment the method only adds a lifecycle observer, built from the
        // client, key and subscriber, on the main thread and returns; it does not subscribe
        // directly.
        if (context is FragmentActivity) {
            subscriber.autoUnsubscribe = true
            val observer = ActivityLifecycleObserver(client, key, subscriber, null, null)
            subscriber.lifecycleObserver = observer
            WebSockets.runOnMainThread { context.lifecycle.addObserver(observer) }
            return
        }
        if (context is Fragment) {
            subscriber.autoUnsubscribe = true
            val observer = FragmentLifecycleObserver(client, key, subscriber, null, null)
            subscriber.lifecycleObserver = observer
            WebSockets.runOnMainThread { context.lifecycle.addObserver(observer) }
            return
        }
        // Other LifecycleOwners are rejected only under debug config; otherwise they fall through
        // and subscribe with no lifecycle binding, like any plain object.
        if (context is LifecycleOwner && WebSocketConfigProvider.getInstance().getConfig().debug) {
            throw IllegalArgumentException("requestId = !miniTicker@arr Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
        }
        subscriber.autoUnsubscribe = false
        WebSockets.subscribe(client, key, subscriber)
    }

    /**
     * The internal tag is passed only when it is non-blank. The empty map is sent otherwise.
     */
    fun fetchMarketData(callback: CompletionCallback?) {

        if (requesting) {
            return
        }

        requesting = true

        val service = MarketRepositoryProvider.getRepository().forExchange(tag)

        val apiClient = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val apiPath = UrlBuilder.build("/bapi/asset/v2/public/spot/asset-service/product/get-products")
        // The internal tag is used once: forExchange set it on the repository, and it is sent with
        // this request and then cleared, so later requests go without it unless it is set again.
        val internalTag = service.requestTag
        val parameter = if (!internalTag.isNullOrBlank()) {
            mapOf("internalRequestTag" to internalTag)
        } else {
            emptyMap()
        }
        service.requestTag = null
        // The product list comes back as the pairs in a ResponseWrapper; p2_2 kind 12 builds the
        // MarketData from it (trading pairs only, usdtPairs, markets and quote assets).
        val disposable = apiClient!!
            .getRequest<ResponseWrapper<List<MarketPair>>>(apiPath, parameter, emptyMap<String, Any>(), app.market2.MarketPairListType().type)
            .timeout(20, TimeUnit.SECONDS)
            .retry(1)
            .map { wrapper -> p2_2(12).invoke(wrapper)!! }
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(MarketDataSubscriber(callback, this@MarketViewModel2))
        disposables.add(disposable)
    }

    /** The shared market data, fetched first when it is incomplete. */
    fun marketData(): MarketDataLiveData = getMarketData()!!

    /** Fetches the products again; a fetch already running makes this a no-op. */
    fun updateMarketData() {
        fetchMarketData(null)
    }

    /**
     * Returns the holder at once. When markets, pairs or usdtPairs is missing or empty it also
     * starts a fetch, whose result later arrives through the same holder.
     */
    fun getMarketData(): MarketDataLiveData? {
        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = MarketDataLiveData()
        }

        val md = MarketDataLiveData.instance!!.getValue()
        if (md == null ||
                md?.markets == null || md.markets!!.size == 0 ||
                md.pairs == null || md.pairs!!.size == 0 ||
                md.usdtPairs == null || md.usdtPairs!!.size == 0) {
            fetchMarketData(null)
        }

        if (MarketDataLiveData.instance == null) {
            MarketDataLiveData.instance = MarketDataLiveData()
        }
        return MarketDataLiveData.instance
    }
}
