/*
 * Builds the recent-trades list for one symbol from two sources. loadTrades fetches a batch over
 * the api and replaces tradeList through addTrades. subscribeStream attaches a websocket
 * subscriber whose callback feeds single trades to addTrade. Both paths turn each
 * MarketTradeHistory into a MarketTradeState with toTradeItem, using the current precisions and
 * time format. The requesting flag stops overlapping fetches and is cleared by the two nested
 * observers. streamKey remembers the last stream, so a new subscription first drops the previous
 * one for the same owner.
 */
package app.trade3

import app.format.FormatUtils
import app.futures.api3.FuturesApiHolder
import app.services.ServiceRegistry
import app.observer.ResultObserver
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.MarketTradeHistory
import com.landaza.data.beans.TradeAggSnapWsBean
import com.landaza.data.beans.TradeAggWsBean
import com.landaza.util.AppConfig
import com.landaza.util.ext.ListExt
import com.landaza.util.model.BaseViewModel
import debug.DebugLog
import io.sentry.android.core.b1_2
import observers.FragmentLifecycleObserver
import sequence.RequestSequence
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TradeHistoryViewModel : BaseViewModel() {

    /**
     * Stream name from the last subscribeStream call, e.g. ethbtc@aggTrade. It is read back as
     * previousKey for unsubscribing, and it is updated even when no client is available.
     */
    var streamKey: String? = null

    /**
     * Newest-first trades for the screen: addTrades posts whole lists, while addTrade publishes
     * single insertions through throttleValue.
     */
    val tradeList = ThrottledTradeList()

    /**
     * Decimal places used by toTradeItem; a change only affects items built afterwards, not those
     * already in tradeList.
     */
    var pricePrecision = 8

    var quantityPrecision = 4

    /**
     * Created on first use; it formats with the default locale and the default time zone.
     */
    private val timeFormat by lazy {
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    }

    /**
     * Chooses the source only in loadTrades; subscribeStream takes its own marketType parameter,
     * which shadows this property.
     */
    var marketType = "future"

    /**
     * True from the start of a fetch until an observer's onEmit clears it; it is volatile so the
     * write from the observer's thread is seen here.
     */
    @Volatile
    var requesting = false


    fun loadTrades(symbol: String) {
        // A call made while a fetch is in flight is dropped, not queued, so the symbol it asked
        // for is not fetched by it.
        if (requesting) {
            return
        }
        requesting = true
        // Only the exact string "future" picks the futures api; any other value goes to the
        // secondary registry api.
        if (marketType == "future") {
            addLazyDisposable {
                // The futures aggregate-trade list (/fapi/v1/aggTrades), under the api's querySymbolConfig.
                // The api returns a raw Observable, whose subscribeWith hands back a plain Observer: the
                // observer passed in, a Disposable.
                FuturesApiHolder.getApi().querySymbolConfig(symbol)
                    .subscribeWith(TradeObserver(this@TradeHistoryViewModel)) as TradeObserver
            }
            return
        }
        addLazyDisposable {
            // The spot aggregate-trade list (/api/v1/aggTrades), under the api's getSymbolStatus.
            ServiceRegistry.getSecondary().getSymbolStatus(symbol)
                .subscribeWith(StrictTradeObserver(this@TradeHistoryViewModel)) as StrictTradeObserver
        }
    }


    fun subscribeStream(marketType: String, symbol: String, lifecycleOwner: BaseAppFragment) {
        val client = if (marketType == "future") {
            TelemetryUtils.future()
        } else if (marketType == "exchange") {
            TelemetryUtils.spot()
        } else {
            TelemetryUtils.spot()
        }
        // Captured before streamKey is overwritten; on the first call it is the empty string.
        val previousKey = streamKey ?: ""

        if (marketType == "exchange") {
            // Locale.US keeps lowercasing independent of the device language, e.g. ETHBTC becomes
            // ethbtc@aggTrade.
            streamKey = symbol.lowercase(Locale.US) + "@aggTrade"
            if (client != null) {
                val key = streamKey ?: ""
                // Messages whose bean or data is null are ignored; the rest go through addTrade,
                // which handles the id check and the throttling.
                val callback = { bean: TradeAggWsBean? ->
                    val history = bean?.data
                    if (history != null) {
                        addTrade(history)
                    }
                }
                // Drop the previous stream of this owner before subscribing the new one
                client.unsubscribe(lifecycleOwner, previousKey, true)
                val typeToken = TradeAggWsCallback()
                val ownerTag = lifecycleOwner.toString()
                val requestId = if (key.length == 0) null else key
                if (requestId == null) {
                    throw RequestIdNullException()
                }
                // Ties the subscriber to both stream and owner, e.g. ethbtc@aggTrade_ followed by
                // the owner's toString, so the key differs per owner for the same stream.
                val subscriberKey = "${requestId}_$ownerTag"
                val subscriber = Subscriber<TradeAggWsBean>(subscriberKey, "scheduler_io", callback, null, null, null)
                subscriber.owner = lifecycleOwner
                // A duplicate key only logs a warning, and only when the debug setting is on; the
                // subscription goes ahead either way.
                if (client.contains(subscriberKey) && LifecycleHelper.instance().settings().debug) {
                    DebugLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
                }
                val options = EventOptions()
                // Takes the next value of the shared counter, so each subscription made here gets
                // a higher sequence than the one before it.
                options.sequence = ++RequestSequence.counter
                // The Type captured by the TypeToken subclass, naming TradeAggWsBean for this
                // stream.
                options.type = typeToken.type
                options.requestId = requestId
                val tag = options.tag
                // A missing or empty tag falls back to the stream name.
                if (tag == null || tag.length == 0) {
                    options.tag = requestId
                }
                val subscriptionKey = SubscriptionKey(requestId, options)
                subscriber.active = true
                val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                // androidx Lifecycle requires observers to be added on the main thread, so adding
                // goes through runOnMain; register below is called on the current thread.
                TelemetryUtils.runOnMain {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
                TelemetryUtils.register(client, subscriptionKey, subscriber)
                return
            }
        } else {
            // Same steps as the exchange branch, but with the @aggSnap stream and the
            // TradeAggSnapWsBean type.
            streamKey = symbol.lowercase(Locale.US) + "@aggSnap"
            if (client != null) {
                val key = streamKey ?: ""
                // Snapshot payloads are converted to MarketTradeHistory, so addTrade handles both
                // streams the same way.
                val callback = { bean: TradeAggSnapWsBean? ->
                    val snap = bean?.data
                    if (snap != null) {
                        addTrade(snap.toMarketTradeHistory())
                    }
                }
                // Drop the previous stream of this owner before subscribing the new one
                client.unsubscribe(lifecycleOwner, previousKey, true)
                val typeToken = TradeAggSnapWsCallback()
                val ownerTag = lifecycleOwner.toString()
                val requestId = if (key.length == 0) null else key
                if (requestId == null) {
                    throw RequestIdNullException()
                }
                val subscriberKey = "${requestId}_$ownerTag"
                val subscriber = Subscriber<TradeAggSnapWsBean>(subscriberKey, "scheduler_io", callback, null, null, null)
                subscriber.owner = lifecycleOwner
                if (client.contains(subscriberKey) && LifecycleHelper.instance().settings().debug) {
                    DebugLog.warn(subscriberKey, " subscriber same event in same lifecycleOwner")
                }
                val options = EventOptions()
                options.sequence = ++RequestSequence.counter
                options.type = typeToken.type
                options.requestId = requestId
                val tag = options.tag
                if (tag == null || tag.length == 0) {
                    options.tag = requestId
                }
                val subscriptionKey = SubscriptionKey(requestId, options)
                subscriber.active = true
                val observer = FragmentLifecycleObserver(client, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain {
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
                TelemetryUtils.register(client, subscriptionKey, subscriber)
                return
            }
        }
    }

    /**
     * Maps raw fields onto MarketTradeState: the formatted price into symbol, the formatted
     * quantity into exchange, the HH:mm:ss time into tradeType, and the raw record into history
     * for the id checks in addTrade.
     */
    fun toTradeItem(d: MarketTradeHistory): MarketTradeState {
        val item = MarketTradeState()
        // A missing price or quantity is formatted as zero rather than skipped.
        val price = d.p ?: "0"
        val quantity = d.q ?: "0"
        item.symbol = FormatUtils.formatWithModeDefault(
            price, pricePrecision, java.math.RoundingMode.HALF_UP, 4
        )
        item.exchange = FormatUtils.formatDoubleDigits(quantityPrecision, FormatUtils.parseDoubleOrZero(quantity))
        try {
            // Date reads t as epoch milliseconds; if formatting throws, tradeType keeps its
            // default and the item is still returned.
            val time = timeFormat.format(Date(FormatUtils.parseLongOrZero(d.t)))
            item.tradeType = time
        } catch (e: Exception) {
            val simpleName = TradeHistoryViewModel::class.java.simpleName
            val message = e.toString()
            // The failure is reported only when AppConfig.logEnabled is set; otherwise it is
            // silently dropped.
            if (AppConfig.logEnabled) {
                b1_2.c(simpleName, message)
            }
        }

        item.history = d
        return item
    }

    /**
     * Inserts one streamed trade at the top, working on a copy of the current value so the list
     * already published is not changed in place.
     */
    fun addTrade(history: MarketTradeHistory) {
        val item = toTradeItem(history)
        val value = tradeList.value
        val list = if (value != null) {
            ArrayList<MarketTradeState>(value)
        } else {
            ArrayList<MarketTradeState>()
        }
        val size = list.size
        // With an empty list, lastId stays 0, so any trade with a positive id is accepted.
        var lastId = 0L
        if (size > 0) {
            val first = list.firstOrNull()
            if (first != null) {
                // Only the top item's id is compared, so this check relies on index 0 holding the
                // newest trade.
                lastId = first.history.a
            }
            // Newest trades are kept first, at most 15 of them
            if (list.size >= 15) {
                // The trim happens before the id check, but the copy is published only when the
                // trade is added, so a rejected trade leaves tradeList unchanged.
                list.removeAt(list.lastIndex)
            }
        }
        // Example: with 15 items and a top id of 100, a trade with a=101 drops the 15th item, goes
        // to index 0 and keeps 15 items, while a=100 or lower is ignored.
        if (history.a > lastId) {
            list.add(0, item)
            // Stream inserts are published through throttleValue with 200 ms, whereas addTrades
            // sets whole batches with postValue.
            tradeList.throttleValue(200L, list)
        }
    }

    companion object {

        /**
         * Replaces the whole list with a fetched batch. A null list returns early, and an empty
         * one posts nothing, so the current list stays.
         */
        fun addTrades(viewModel: TradeHistoryViewModel, histories: List<MarketTradeHistory>?) {
            if (histories == null) {
                return
            }
            val size = histories.size
            if (size > 0) {
                val dataList = ArrayList<MarketTradeState>()
                histories.forEach { d ->
                    dataList.add(viewModel.toTradeItem(d))
                }
                // Reversed so that the batch's last entry sits at index 0, the position addTrade
                // compares against and inserts at.
                dataList.reverse()
                // The batch is posted in full and is not cut to 15 here; addTrade removes only one
                // item per insertion.
                viewModel.tradeList.postValue(dataList)
            }

        }
    }

    /**
     * Handles the futures fetch; a null result returns before addTrades is called.
     */
    class TradeObserver(
        private val viewModel: TradeHistoryViewModel
    ) : ResultObserver() {

        /**
         * Clearing requesting lets the next loadTrades call through; until onEmit runs, later
         * calls return early.
         */
        override fun onEmit() {
            viewModel.requesting = false
        }

        override fun onValue(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            val histories = data as List<MarketTradeHistory>?
            if (histories == null) {
                return
            }
            addTrades(viewModel, histories)
        }
    }

    /**
     * Spot counterpart of TradeObserver; it passes the result straight to addTrades, which does
     * its own null check.
     */
    class StrictTradeObserver(
        private val viewModel: TradeHistoryViewModel
    ) : ResultObserver() {

        override fun onEmit() {
            viewModel.requesting = false
        }

        /**
         * The cast checks only the List type at runtime, not the element type, so a non-list
         * result throws ClassCastException.
         */
        override fun onValue(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            addTrades(viewModel, data as List<MarketTradeHistory>?)
        }
    }
}
