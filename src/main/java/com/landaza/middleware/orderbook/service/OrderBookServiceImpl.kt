/*
 * Keeps one symbol's order-book depth current by laying WebSocket increments over an HTTP
 * snapshot. publish or subscribe stores the symbol, unsubscribes or skips the previous one, and
 * registers a Subscriber on the WebSocketClient. Its state callback, onSubscribed, starts
 * fetchDepth, which hands the symbol and this service to the HTTP source. onFetchSuccess stores a
 * snapshot in depthStore.lock and starts a work-thread consumeQueue that merges queued pushes
 * through mergeDepthData. Pushes reach onDepthUpdate and are queued, and a gap in event ids sets
 * dataEffective to false and fetches a new snapshot. symbol and dataEffective are shared across
 * threads, so both are volatile.
 */
package com.landaza.middleware.orderbook.service

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.finance.happywss.exception.RequestIdNullException
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.finance.bean.DepthData
import com.landaza.finance.bean.DepthWsBean
import app.depth2.DepthObserver
import app.depth2.OrderBookSnapshot
import app.orderbook.feed.DepthFeed
import app.orderbook.feed.HttpDataSource
import app.orderbook.feed.OrderBookHandler
import app.ws.DepthWsPushHandler
import app.ws.DepthWsSnapshotHandler
import depthsource.LogContext
import app.orderbook.feed.SymbolSource
import eventid.EventIdGenerator
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentSkipListMap
import app.log.LoganLogger
import observers.ActivityLifecycleObserver
import observers.FragmentLifecycleObserver
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import app.bridge.BuilderUtils
import websocket.WebSocketClient

/**
 * 深度数据服务，封装了http和websocket数据源，提供订阅和取消订阅的方法
 */
class OrderBookServiceImpl(builder: Builder) : OrderBookService {

    /**
     * build() rejects a null source, so these !! only throw when the constructor is called
     * directly with a Builder whose source is unset.
     */
    private val httpDataSource: OrderBookHandler = builder.httpDataSource!!
    private val wsDepthDataSource: SymbolSource = builder.wsDepthDataSource!!
    val sourceName: String
    private val logContext: LogContext = builder.logContext
    private val depthStore: DepthFeed = builder.depthStore

    /**
     * Current subscribed key; empty means nothing is subscribed. It is written by publish,
     * subscribe and remove and read from callbacks and work-thread tasks, hence volatile.
     */
    @Volatile
    private var symbol = ""

    /**
     * Outcome of the last merge; while false, every incoming push retries the HTTP fetch.
     */
    @Volatile
    private var dataEffective: Boolean = true

    /**
     * Points the HTTP source, log context and store at this instance's source name. The store's
     * fields are set the other way round (name gets TAG, tag gets sourceName). The HTTP cast
     * succeeds because the Builder field is typed HttpDataSource.
     */
    init {
        sourceName = builder.sourceName
        (httpDataSource as HttpDataSource).also {
            it.name = sourceName
            it.tag = TAG
        }
        (logContext as LogContext).also {
            it.source = sourceName
            it.owner = TAG
        }
        (depthStore as DepthFeed).also {
            it.name = TAG
            it.tag = sourceName
        }
    }

    /**
     * Returns the same lock object that start and onFetchSuccess write through setDepth.
     */
    override fun getSnapshot(): DepthObserver {
        return depthStore.lock
    }

    //订阅深度频道
    override fun publish(lifecycleOwnerHolder: Any, key: String, isForce: Boolean) {
        // Calling again with the current key does nothing, even when isForce is true.
        if (symbol == key) {
            return
        }
        // Stops the merge worker and drops queued pushes before the symbol changes, so old-symbol
        // events are never merged into the new book.
        depthStore.interruptWorker()
        depthStore.depthQueue.clear()
        // The old symbol is kept here so its request id can still be resolved for the unsubscribe
        // below.
        val currentSymbol = symbol
        symbol = key
        wsDepthDataSource.symbol = key
        val source: WebSocketClient? = wsDepthDataSource.getDataSource()
        if (source != null) {
            val currentRequestId = wsDepthDataSource.resolveKey(currentSymbol)
            val symbolKey = wsDepthDataSource.resolveKey(key)
            val unsubOptionsHolder = EventOptions()
            unsubOptionsHolder.subscribeParams = { wsDepthDataSource.buildSubscribeParams(it) }

            val errorCallback = { exception: Throwable, _: Any? ->
                LoganLogger.logDebug("${TAG}-${sourceName}", "[publish]:errorCallback ${exception.message}")
            }

            val stateCallback = {
                onSubscribed()
            }

            val successCallback = { data: DepthWsBean? ->
                onDepthUpdate(data)
            }
            //取消订阅
            source.sendRequest(lifecycleOwnerHolder, currentRequestId, true)

            // Pushes on this path are parsed with the push handler's type; subscribe uses the
            // snapshot handler's type instead.
            val token: Type = DepthWsPushHandler().type
            // When the resolved key is empty, the topic falls back to the options' requestId, and
            // if that is null RequestIdNullException is thrown.
            val ownerName = lifecycleOwnerHolder.toString()
            //订阅主题
            val topicKey: String = (if (symbolKey.isEmpty()) unsubOptionsHolder.requestId else symbolKey)
                ?: throw RequestIdNullException()
            // One subscriber per topic and owner: topic "T" with an owner printing "O" gives
            // "T_O".
            val subscriberKey = topicKey + "_" + ownerName
            val subscriber = Subscriber(subscriberKey, "scheduler_io", successCallback, errorCallback, null, stateCallback)
            subscriber.lifecycleOwner = lifecycleOwnerHolder
            // In debug mode, a second subscription with the same topic and owner fails at once
            // instead of silently registering twice.
            if (source.isSubscribed(subscriberKey) && LifecycleHelper.instance().config().debugMode) {
                BuilderUtils.throwIt(subscriberKey, " subscriber same event in same lifecycleOwner")
            }
            // Each subscription takes the next value of the shared EventIdGenerator counter.
            unsubOptionsHolder.id = ++EventIdGenerator.lastId
            unsubOptionsHolder.type = token
            unsubOptionsHolder.requestId = topicKey
            // The event name defaults to the topic only when nothing set it earlier.
            if (unsubOptionsHolder.event.isNullOrEmpty()) {
                unsubOptionsHolder.event = topicKey
            }
            val subscriptionKey = SubscriptionKey(topicKey, unsubOptionsHolder)
            //Activity和Fragment的订阅自动绑定生命周期，其他情况直接订阅
            if (lifecycleOwnerHolder is FragmentActivity) {
                // For an Activity, nothing is dispatched here: the subscription and both param
                // builders go to the observer. addObserver is posted to the main thread because
                // androidx Lifecycle requires main-thread registration.
                subscriber.bindLifecycle = true
                val observer = ActivityLifecycleObserver(
                    source,
                    subscriptionKey,
                    subscriber,
                    unsubOptionsHolder.subscribeParams,
                    unsubOptionsHolder.unsubscribeParams
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain { lifecycleOwnerHolder.lifecycle.addObserver(observer) }
            } else if (lifecycleOwnerHolder is Fragment) {
                // The Fragment branch does the same with a FragmentLifecycleObserver.
                subscriber.bindLifecycle = true
                val observer = FragmentLifecycleObserver(
                    source,
                    subscriptionKey,
                    subscriber,
                    unsubOptionsHolder.subscribeParams,
                    unsubOptionsHolder.unsubscribeParams
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain { lifecycleOwnerHolder.lifecycle.addObserver(observer) }
            } else {
                // A LifecycleOwner that is neither an Activity nor a Fragment fails in debug mode.
                // In release it falls through and is subscribed without lifecycle binding.
                if (lifecycleOwnerHolder is LifecycleOwner) {
                    val message =
                        "requestId = $symbolKey Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (LifecycleHelper.instance().config().debugMode) {
                        throw IllegalArgumentException(message)
                    }
                }
                subscriber.bindLifecycle = false
                // Subscribes immediately. Nothing here unsubscribes when the owner goes away, so
                // remove must be called.
                TelemetryUtils.dispatch(source, subscriptionKey, subscriber)
            }
        }
    }

    //unsubscribe
    override fun remove(lifecycleOwnerHolder: Any) {
        // The symbol is cleared, so a later publish with the same key subscribes again.
        if (symbol.isEmpty()) return
        // The request id is resolved from the stored symbol, so it matches the one used when
        // subscribing.
        val currentSymbol = symbol
        val source: WebSocketClient? = wsDepthDataSource.getDataSource()
        if (source != null) {
            val currentRequestId = wsDepthDataSource.resolveKey(currentSymbol)
            source.sendRequest(lifecycleOwnerHolder, currentRequestId, true)
        }
        // Cleared even when no WebSocket client is available.
        symbol = ""
    }

    /**
     * Clears both sources and stops the merge worker, then drops the worker reference. symbol is
     * kept, so a later publish with the same key still returns early.
     */
    override fun clear() {
        httpDataSource.clear()
        wsDepthDataSource.clear()
        depthStore.interruptWorker()
        depthStore.depthQueue.clear()
        depthStore.worker = null
    }

    /**
     * Empties the published depth so observers see no book until the next snapshot.
     */
    override fun start() {
        LoganLogger.logDebug("${TAG}-${sourceName}", "clearValue")
        depthStore.lock.setDepth(null)
    }

    /**
     * Runs refresh off the calling thread, since refresh starts network work.
     */
    override fun stop() {
        LoganLogger.logDebug("${TAG}-${sourceName}", "[refresh]")
        runOnWorkThreadImmediately({
            refresh()
        })
    }


    override fun getKey(): String {
        return symbol
    }

    /**
     * Unlike publish, there is no same-key check, no unsubscribe of a previous symbol and no queue
     * reset. The topic prefers the resolved requestId and falls back to the options' requestId.
     */
    override fun subscribe(
        lifecycleOwnerHolder: LifecycleOwner,
        key: String,
        isForce: Boolean
    ) {
        val currentSymbol = key
        LoganLogger.logDebug(
            "${TAG}-${sourceName}", "[subscribe] currentSymbol:${currentSymbol}"
        )
        symbol = currentSymbol
        wsDepthDataSource.symbol = currentSymbol
        val source: WebSocketClient? = wsDepthDataSource.getDataSource()
        if (source != null) {
            val requestId = wsDepthDataSource.resolveKey(currentSymbol)
            val unsubOptionsHolder = EventOptions()
            unsubOptionsHolder.subscribeParams = { wsDepthDataSource.buildSubscribeParams(it) }

            val stateCallback = {
                onSubscribed()
            }

            val errorCallback = { exception: Throwable, _: Any? ->
                LoganLogger.logDebug("${TAG}-${sourceName}", "[subscribe]:errorCallback ${exception.message}")
            }

            val successCallback = { data: DepthWsBean? ->
                onDepthUpdate(data)
            }

            val token: Type = DepthWsSnapshotHandler().type
            val ownerName = lifecycleOwnerHolder.toString()
            //订阅主题
            val topicKey: String =
                (if (!(requestId.isNullOrEmpty())) requestId else unsubOptionsHolder.requestId)
                    ?: throw RequestIdNullException()
            val subscriberKey = topicKey + "_" + ownerName
            val subscriber = Subscriber(
                subscriberKey,
                "scheduler_io",
                successCallback,
                errorCallback,
                null,
                stateCallback
            )
            subscriber.lifecycleOwner = lifecycleOwnerHolder
            if (source.isSubscribed(subscriberKey) && LifecycleHelper.instance().config().debugMode) {
                BuilderUtils.throwIt(subscriberKey, " subscriber same event in same lifecycleOwner")
            }
            unsubOptionsHolder.id = ++EventIdGenerator.lastId
            unsubOptionsHolder.type = token
            unsubOptionsHolder.requestId = topicKey
            if (unsubOptionsHolder.event.isNullOrEmpty()) {
                unsubOptionsHolder.event = topicKey
            }
            val subscriptionKey = SubscriptionKey(topicKey, unsubOptionsHolder)
            //Activity和Fragment的订阅自动绑定生命周期，其他情况直接订阅
            if (lifecycleOwnerHolder is FragmentActivity) {
                subscriber.bindLifecycle = true
                val observer = ActivityLifecycleObserver(
                    source,
                    subscriptionKey,
                    subscriber,
                    unsubOptionsHolder.subscribeParams,
                    unsubOptionsHolder.unsubscribeParams
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain { lifecycleOwnerHolder.lifecycle.addObserver(observer) }
            } else if (lifecycleOwnerHolder is Fragment) {
                subscriber.bindLifecycle = true
                val observer = FragmentLifecycleObserver(
                    source,
                    subscriptionKey,
                    subscriber,
                    unsubOptionsHolder.subscribeParams,
                    unsubOptionsHolder.unsubscribeParams
                )
                subscriber.lifecycleObserver = observer
                TelemetryUtils.runOnMain { lifecycleOwnerHolder.lifecycle.addObserver(observer) }
            } else {
                if (lifecycleOwnerHolder is LifecycleOwner) {
                    val message =
                        "requestId = $requestId Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle"
                    if (LifecycleHelper.instance().config().debugMode) {
                        throw IllegalArgumentException(message)
                    }
                }
                subscriber.bindLifecycle = false
                TelemetryUtils.dispatch(source, subscriptionKey, subscriber)
            }
            // isForce dispatches once more after the branch, so in the unbound branch dispatch
            // runs twice.
            if (isForce) {
                TelemetryUtils.dispatch(source, subscriptionKey, subscriber)
            }
        }
    }

    /**
     * Only acts while the HTTP source is running: it drops its pending requests, then fetches
     * again for the current symbol.
     */
    override fun refresh() {
        if (httpDataSource.isRunning()) {
            httpDataSource.unsubscribeAll()
            fetchDepth()
        }
    }

    /**
     * No-op until a symbol is set. This service is passed along with the symbol.
     */
    fun fetchDepth() {
        if (symbol.isEmpty()) return
        val requestId = symbol
        httpDataSource.subscribe(requestId, this)
    }

    /**
     * A null snapshot, or one with updateId 0 or less, is dropped and the stored depth is left
     * unchanged. For example, updateId 0 returns early.
     */
    fun onFetchSuccess(data: OrderBookSnapshot.ConcurrentMap?) {
        LoganLogger.logDebug("${TAG}-${sourceName}", "[fetchSuccess]")
        val wsDepthData = data?.let {
            if (it.updateId > 0L) {
                ConcurrentDepthData(it.updateId, null, it.bids, it.asks, it.symbol)
            } else {
                null
            }
        } ?: return
        // The symbol is captured now, so the worker merges against the key that was current when
        // this snapshot arrived.
        val requestId = symbol
        val updateTopic: (String, ConcurrentDepthData?, DepthData) -> ConcurrentDepthData? = ::mergeDepthData
        // The snapshot is stored before the queue worker is started.
        depthStore.lock.setDepth(wsDepthData)
        //在工作线程中把ws增量数据合并到http快照上
        TelemetryUtils.runOnWork {
            depthStore.consumeQueue(requestId, updateTopic)
        }
    }

    /**
     * Decides whether one queued push extends the current book and records whether a new snapshot
     * is needed. A null book asks for a refresh. A push for another symbol, compared without case,
     * is ignored, and so is one whose tail id is older than the book's.
     */
    private fun mergeDepthData(
        token: String,
        currentDepth: ConcurrentDepthData?,
        latestEvent: DepthData
    ): ConcurrentDepthData? {
        val logTag = "${logContext.owner}-${logContext.source}"
        val unref: LogContext.MergeResult = if (currentDepth == null) {
            LoganLogger.logDebug(logTag, "[mergeWsDepthData] lastData.isNull() try to fetch by http")
            LogContext.MergeResult(shouldRefresh = true)
        } else if (latestEvent.symbol?.equals(token, ignoreCase = true) != true) {
            LogContext.MergeResult()
        } else if ((latestEvent.tailEventId ?: Long.MAX_VALUE) < (currentDepth.lastEventTailId ?: 0L)) {
            LogContext.MergeResult()
        } else {
            // Continuity test for a book tail of 100: lastTailEventId 100, or head 101, or a
            // head..tail range holding 100 such as 98..105, is applied. lastTail 101 with range
            // 102..110 fails every test and forces a refresh.
            val actualSeqId = (currentDepth.lastEventTailId
                ?: 0L)
            val modifyRetval = latestEvent.tailEventId
                ?: 0L
            val looseUpdateNum = latestEvent.headEventId ?: 0L
            //ws增量数据需与本地深度的事件id衔接才有效
            val differentResult: Boolean =
                latestEvent.lastTailEventId == actualSeqId
                        || latestEvent.headEventId == actualSeqId + 1
                        || actualSeqId in looseUpdateNum..modifyRetval
            if (differentResult) {
                // Fallback maps used when the book lacks a side: asks are ordered by descending
                // price and bids by ascending price. Prices compare as BigDecimal, so "9.5" sorts
                // below "10.0", and "1.0" and "1.00" count as the same key.
                val contentsOfDepositAccount =
                    currentDepth.asks ?: ConcurrentSkipListMap(Comparator<String> { o1, o2 ->
                        o2.toBigDecimal().compareTo(o1.toBigDecimal())
                    })
                val regimenCount =
                    currentDepth.bids ?: ConcurrentSkipListMap(Comparator<String> { o1, o2 -> o1.toBigDecimal().compareTo(o2.toBigDecimal()) })
                // Each level is a [price, quantity] pair of strings. Quantity 0 deletes an
                // existing price and a positive quantity inserts or overwrites it. A zero for an
                // absent price, or a negative quantity, leaves the book unchanged.
                latestEvent.ask?.forEach { item ->
                    if (item != null) {
                        val key = item[0] as String
                        val value = item[1] as String
                        if (contentsOfDepositAccount.containsKey(key) && value.toDouble() == 0.0) {
                            contentsOfDepositAccount.remove(key)
                        } else {
                            if (value.toDouble() > 0) {
                                contentsOfDepositAccount[key] = value
                            }
                        }
                    }
                }
                latestEvent.bid?.forEach { item ->
                    if (item != null) {
                        val key = item[0] as String
                        val value = item[1] as String
                        if (regimenCount.containsKey(key) && value.toDouble() == 0.0) {
                            regimenCount.remove(key)
                        } else {
                            if (value.toDouble() > 0) {
                                regimenCount[key] = value
                            }
                        }
                    }
                }
                // The new tail id is stored in both fields, so the next event must chain from it.
                currentDepth.lastEventTailId = latestEvent.tailEventId
                currentDepth.u = latestEvent.tailEventId
                currentDepth.asks = contentsOfDepositAccount
                currentDepth.bids = regimenCount
                // The result carries the mutated book itself, not a copy.
                LogContext.MergeResult(currentDepth)
            } else {
                LoganLogger.logDebug(logTag, "[isDataEffective] false need to refresh")
                LoganLogger.logDebug(logTag, "[mergeWsDepthData] wsDepthData.isDataEffective()==false try to fetch by http")
                // A gap in event ids marks the data ineffective and asks for a new snapshot.
                LogContext.MergeResult(effective = false, shouldRefresh = true)
            }
        }
        // Saved for onDepthUpdate, which keeps retrying the fetch while this is false.
        dataEffective = unref.effective
        // Queued pushes are discarded only when the data is ineffective, because they follow a
        // gap. The fetch is skipped only when the HTTP source is both paused and closed.
        if (unref.shouldRefresh) {
            if (!unref.effective) {
                clearCache()
            }
            val shouldResolveKeys = httpDataSource.isPaused()
            if (!shouldResolveKeys) {
                fetchDepth()
            } else if (!httpDataSource.isClosed()) {
                fetchDepth()
            }
        }
        // Returns the merged book when the event was applied, otherwise whatever the result
        // carries.
        return unref.data
    }

    /**
     * Only pushes for the current symbol, compared without case, are queued. Others and null
     * payloads are dropped.
     */
    fun onDepthUpdate(event: DepthWsBean?) {
        event?.data?.takeIf { it.symbol?.equals(symbol, ignoreCase = true) == true }
            ?.let {
                depthStore.depthQueue.put(it)
            }
        // After a gap, each push that arrives while a book exists triggers another fetch, under
        // the same paused-and-closed rule used in mergeDepthData.
        if (!(dataEffective) && depthStore.lock.depthData != null) {
            val shouldResolveKeys = httpDataSource.isPaused()
            if (!shouldResolveKeys) {
                fetchDepth()
            } else if (!httpDataSource.isClosed()) {
                fetchDepth()
            }
        }
    }

    /**
     * 在订阅成功后调用，调rest depth
     */
    fun onSubscribed() {
        // Passed as the state callback of every Subscriber built in publish and subscribe.
        LoganLogger.logDebug("${TAG}-${sourceName}", "[subscribe onSubscribed]")
        fetchDepth()
    }

    /**
     * Stops the merge worker and empties the queue but keeps the worker reference and both
     * sources, unlike clear.
     */
    fun clearCache() {
        depthStore.interruptWorker()
        depthStore.depthQueue.clear()
    }

    companion object {
        private const val TAG = "OrderBookServiceImpl"
    }

    /**
     * Both sources must be set before build(). sourceName defaults to "Unknown".
     */
    class Builder() {

        @JvmField
        var sourceName: String = "Unknown"
        @JvmField
        var wsDepthDataSource: SymbolSource? = null
        @JvmField
        var httpDataSource: HttpDataSource? = null
        /**
         * Created once per Builder, so two services built from the same Builder share this log
         * context and store.
         */
        internal val logContext: LogContext = LogContext()
        internal val depthStore: DepthFeed = DepthFeed()

        /**
         * Blank values that the service's init replaces with the source name and tag.
         */
        init {
            logContext.source = ""
            logContext.owner = ""
        }

        /**
         * Fails with IllegalArgumentException when either source is missing, which is what makes
         * the constructor's !! hold.
         */
        fun build(): OrderBookServiceImpl {
            if (wsDepthDataSource == null) {
                throw IllegalArgumentException("_wsDepthDataSource must be set")
            }
            if (httpDataSource == null) {
                throw IllegalArgumentException("_httpDataSource must be set")
            }
            return OrderBookServiceImpl(this)
        }
    }
}
