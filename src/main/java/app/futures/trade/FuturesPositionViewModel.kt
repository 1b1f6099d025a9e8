/*
 * Holds the live state of a futures trading panel: open orders, positions and leverages, with
 * balances held by the subclass in accountData. Positions and open orders first come from HTTP
 * requests through PositionsCallback and OpenOrdersCallback. After that, websocket pushes handled
 * by the WsEventHandler objects merge changes into the current lists and publish them again. Apart
 * from onHidden, every path publishes positions through updatePositions, which attaches
 * take-profit, stop and partial TP/SL orders taken from the current openOrders. Subclasses supply
 * the request observables, the websocket client, the balance store and the handler list.
 */
package app.futures.trade

import app.analytics3.PerpTracker
import app.analytics3.PositionCountTrack
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.chart.data.TimedDataBlock
import schedulers.IoScheduler
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.DataCentral
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.bean.WsFutureAccountBean
import com.landaza.futures.common.exts.hasPositionOrNegativeWallet
import com.landaza.futures.common.po.ClearPositionResponsePo
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.CachedLiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.depth.DepthProvider
import serviceloader.ServiceLoader2
import com.landaza.base.ext.AppContextHolder
import com.landaza.ui.components.dialog.DialogDispatchAction
import io.sentry.android.core.b1_2
import livedata.reemitCurrentValue
import login.isLoggedIn
import mainthread.MainScheduler
import app.observer2.ResultObserver
import response.ResponseWrapper
import service.ServiceLocator
import app.settings2.StorageManager
import com.google.gson.reflect.TypeToken
import ui.callback.PanelController
import positions.PositionController
import websocket.WebSocketClient
import java.util.concurrent.CopyOnWriteArrayList

abstract class FuturesPositionViewModel : BaseViewModel(), PanelController, PositionController {
    /**
     * Simple name of the runtime subclass, so debug logs name the concrete view model.
     */
    val logTag = this.javaClass.simpleName
    var symbol: String? = null

    /**
     * Receives each open order that a terminal websocket status removed from openOrders.
     */
    val removedOrder = CachedLiveData<FutureHistoryOpenOrderItemBean>()

    val openOrders = CachedLiveData<List<FutureHistoryOpenOrderItemBean>>()   // open
    /**
     * Builds a filtered copy instead of editing in place, so observers get a new list. Does
     * nothing while openOrders has no value; a null id drops orders whose orderId is null.
     */
    fun removeOpenOrder(id: String?) {
        openOrders.value?.apply {
            val newOrders = filter { it.orderId != id }
            openOrders.setValueSafely(ArrayList(newOrders))
        }
    }

    /**
     * Websocket and HTTP updates of open orders go through here, so an override sees them;
     * removeOpenOrder and onHidden set openOrders directly and bypass it.
     */
    open fun setOpenOrders(data: ArrayList<FutureHistoryOpenOrderItemBean>) {
        openOrders.setValueSafely(data)
    }

    /**
     * True after a successful load; false only for network exceptions with no HTTP code or a code
     * outside 400..499.
     */
    val openOrdersLoaded = MutableLiveData<Boolean>()
    val openOrdersError = MutableLiveData<Throwable>()

    /**
     * 持仓列表
     * */
    @JvmField val positions = CachedLiveData<CopyOnWriteArrayList<FuturePosition>>()

    /**
     * Set true on every successful positions response, including a null body.
     */
    val positionsLoaded = MutableLiveData<Boolean>()


    /**
     * Set only when close-all succeeds with a non-null body.
     */
    val clearPositionResult = MutableLiveData<ClearPositionResponsePo?>()
    val clearPositionError = MutableLiveData<Throwable>()

    /**
     * Set true on 4xx network failures and on any other kind of throwable; nothing here resets it.
     */
    val hasNetworkError = MutableLiveData<Boolean>()

    /**
     * Holds elapsedRealtime at the last account push whose reason is in updateReasons. It uses
     * postValue, so it may be updated off the main thread.
     */
    val lastBalanceUpdateTime = MutableLiveData<Long>()


    abstract fun requestPositions(): Observable<ResponseWrapper<List<FuturePosition>>>?
    abstract fun requestClearPositions(symbol: String? = null): Observable<ResponseWrapper<ClearPositionResponsePo>>?

    fun closePositions(symbol: String? = null) {
        // Counted from the cached list before the request, and only for tracking. With three
        // positions, two of them for symbol A, closePositions("A") counts 2, closePositions()
        // counts 3, and a missing list counts 0.
        val needCloseCount = if (symbol == null) positions.value?.size
            ?: 0 else (positions.value?.takeIf { it.isNotEmpty() }?.filter { it.symbol == symbol }?.size
            ?: 0)
        // The start time it returns feeds the success or failure report for this close.
        val startTimeMs = PerpTracker.reportCloseAllStart(needCloseCount)
        // If the subclass returns null, the safe calls skip subscribing: no loading is shown and
        // no result is reported, but notifyDataChanged still runs.
        requestClearPositions(symbol)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.doOnSubscribe { showLoading() }
            ?.subscribe(object : ResultObserver<ClearPositionResponsePo?>() {
                override fun onFailure(t: Throwable) {
                    hideLoading()
                    PerpTracker.reportCloseAllFail(startTimeMs, t)
                    // Positions are reloaded even after a failure, so the list shows whatever was
                    // closed before the error.
                    setVisible(false)
                    clearPositionError.value = t
                }

                override fun onResult(value: ClearPositionResponsePo?) {
                    hideLoading()
                    AppEventTracker.logEvent(
                        "perp",
                        "core_perp_close_all_positions_success",
                        PositionCountTrack(needCloseCount, startTimeMs)
                    )
                    // Balances, positions and open orders are all reloaded, none with the loading shown.
                    (this@FuturesPositionViewModel as FutureAccountViewModel).setCollapsed(false)
                    setVisible(false)
                    reset()
                    // A null body still triggers the reloads above but leaves clearPositionResult
                    // unchanged.
                    value?.let {
                        clearPositionResult.value = it
                    }

                }
            })
        // Called right after the request is subscribed, not from its callbacks.
        notifyDataChanged()
    }

    abstract fun notifyDataChanged()

    override fun setVisible(ready: Boolean) {
        // Positions are requested on the io scheduler; ready shows the loading while it runs.
        addKeyedDisposable(buildTag("requestPositionData")) { DialogDispatchAction(1, this, ready).invoke() as Disposable? }
    }

    /** The positions request under the name the TWAP details screen calls it by (see [setVisible]). */
    fun refreshPositions(showLoading: Boolean) = setVisible(showLoading)

    /**
     * The step is the delay in seconds passed to requestData. It uses the same tag as the
     * immediate request in reset.
     */
    override fun setStep(
        stepInSecond: Int,
        force: Boolean,
    ) {
        requestData(stepInSecond, buildTag("requestOpenOrderData"), force)
    }

    /**
     * Schedules two open-order loads, one at once and one two seconds later, under different tags
     * so each gets its own key.
     */
    override fun reset() {
        requestData(0, buildTag("requestOpenOrderData"), false)
        requestData(2, buildTag("requestOpenOrderDataLater"), false)
    }

    // Only logged-in users have open orders to load
    fun requestData(delayInSecond: Int, taskName: String, force: Boolean) {
        // When not logged in nothing is requested and openOrders keeps its current value.
        if (isLoggedIn(StorageManager.getInstance())) {
            addKeyedDisposable(taskName) { DelayedSubscribeSupplier(delayInSecond, this, force).invoke() as Disposable? }
        }
    }

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Leverage per symbol; updateLeverage edits its entries in place.
     */
    @JvmField val leverages = CachedLiveData<List<FutureUserLeverage>>()

    init {
        // An empty permanent observer keeps openOrders active even when no screen observes it.
        openOrders.observeForever { }
    }

    /**
     * Changes the matching entry in place and re-emits the same list so observers refresh; with no
     * match the list is still re-emitted, and setCollapsed(false) still runs.
     */
    fun updateLeverage(leverage: Int, symbol: String?) {
        leverages.value?.find { symbol == it.symbol }?.leverage = leverage
        leverages.reemitCurrentValue()
        setCollapsed(false)
    }

    /**
     * An order counts when it has the same symbol and positionSide, is not a closePosition order,
     * has the opposite side, and, when positionSide is BOTH, is reduce-only. Only five order types
     * are accepted. For example, a SELL STOP order on a BUY position with closePosition false is
     * included here; the same order with closePosition true is left to updatePositions instead.
     */
    fun findPartialTpSlOrders(position: FuturePosition): ArrayList<FutureHistoryOpenOrderItemBean> {
        val partialTpSlOrders = ArrayList<FutureHistoryOpenOrderItemBean>()

        val orders = openOrders.value.orEmpty()

        for (order in orders) {
            if (order.symbol == position.symbol &&
                order.positionSide == position.positionSide &&
                !order.closePosition &&
                order.side != position.side &&
                (order.positionSide != "BOTH" || order.reduceOnly) &&
                (order.type == "TAKE_PROFIT_MARKET" || order.type == "STOP_MARKET" || order.type == "TAKE_PROFIT" || order.type == "STOP" || order.type == "LIMIT")
            ) {
                partialTpSlOrders.add(order)
            }
        }

        return partialTpSlOrders
    }

    /**
     * For each entry with a position or negative wallet, attaches opposite-side closePosition
     * orders, matched case-insensitively by origType, plus the partial TP/SL orders. It mutates
     * the given position objects. Entries that fail the check keep their earlier links.
     */
    fun updatePositions(newPositions: CopyOnWriteArrayList<FuturePosition>?) {
        newPositions?.forEach {
            if (it.hasPositionOrNegativeWallet()) {
                val closePositionOrders1 =
                    openOrders.value?.filter { order ->
                        order.symbol == it.symbol && order.positionSide == it.positionSide && order.closePosition && order.side != it.side
                    }
                it.takeProfitMarketOrder = closePositionOrders1?.find {
                    "TAKE_PROFIT_MARKET".equals(
                        it.origType,
                        ignoreCase = true
                    )
                }
                it.stopMarketOrder =
                    closePositionOrders1?.find { "STOP_MARKET".equals(it.origType, ignoreCase = true) }
                it.setPartialTpSlOrders(findPartialTpSlOrders(it))
            }
        }
        // A null input publishes a new empty list instead of keeping the old one.
        positions.setValueSafely(newPositions ?: CopyOnWriteArrayList())
    }

    // websocket
    interface WsEventHandler {
        val eventName: String
        fun onEvent(event: WsFutureAccountBean)
    }

    /**
     * Passed by refreshLeverage to LeverageObserver.
     */
    interface ResultCallback {
        fun onError(e: Throwable)
        fun onSuccess()
    }

    abstract val tradingRepository: WebSocketClient
    abstract fun getAccountStream(): Observable<ResponseWrapper<WsFutureAccountBean.AccountBean>>?
    abstract fun getOrderStream(): Observable<ResponseWrapper<Any>>?

    /** The account's balances: the panel's state. */
    abstract val accountData: CachedLiveData<CopyOnWriteArrayList<com.landaza.data.beans.FutureBalance>>

    override fun getState(): CachedLiveData<*> = accountData

    /**
     * Captures the generic WebSocketPushBean<WsFutureAccountBean> type for Gson, which a plain
     * class literal loses to erasure.
     */
    class WsAccountTypeToken :
        TypeToken<WebSocketPushBean<WsFutureAccountBean>>()

    /**
     * Makes the same ServiceLocator.release call that observeLifecycle makes for an empty block.
     */
    val listenKeyExpiredHandler = object : WsEventHandler {
        override val eventName: String
            get() = "listenKeyExpired"

        override fun onEvent(event: WsFutureAccountBean) {
            ServiceLocator.release(accountDataClass)
        }
    }
    abstract val accountDataClass: Class<out TimedDataBlock>?

    abstract fun updateBalances(event: List<WsFutureAccountBean.BalanceBean>)
    /**
     * Hands balances to the subclass. Each pushed position is then merged into the list by symbol
     * and side, and its fields are overwritten. Missing numbers become 0.0, and only an mt of
     * exactly "isolated" sets isolated to true.
     */
    val accountUpdateHandler = object : WsEventHandler {
        override val eventName: String
            get() = "ACCOUNT_UPDATE"

        override fun onEvent(event: WsFutureAccountBean) {
            // balances
            event.account?.balanceList?.let { balances ->
                updateBalances(balances)
            }
            event.account?.positionList?.let { pos ->
                // position
                val positions = positions.value ?: CopyOnWriteArrayList()
                for (po in pos) {
                    val position =
                        positions.findOrCreatePosition(po.symbol ?: "", po.positionSide)
                    position.entryPrice = po.entryPrice?.toDouble() ?: 0.0
                    position.positionAmount = po.positionAmount?.toDouble() ?: 0.0
                    position.unrealizedProfit = po.cr?.toDouble() ?: 0.0
                    position.isolatedWallet = po.isolatedWallet ?: ""
                    position.isolated = po.mt.let {
                        it == "isolated"
                    }
                    // The contains check keeps existing entries from being duplicated; new
                    // positions are appended.
                    if (!positions.contains(position)) positions.add(position)
                }
                if (AppConfig.debugEnabled) {
                    Log.d("postPositionDta", "from Ws")
                }
                updatePositions(positions)
            }
            // A reason of "ORDER" or "FUNDING_FEE" records the time; any other reason, or none,
            // leaves it unchanged.
            event.account?.eventReason?.let {
                if (updateReasons.contains(it)) {
                    lastBalanceUpdateTime.postValue(SystemClock.elapsedRealtime())
                }
            }
        }
    }

    val orderTradeUpdateHandler = object : WsEventHandler {
        override val eventName: String
            get() = "ORDER_TRADE_UPDATE"

        override fun onEvent(event: WsFutureAccountBean) {
            // order
            event.orderTrade?.let { order ->
                if (order.origType.isEmpty()) {
                    // A blank origType takes the type, so the origType matching in updatePositions
                    // still finds take-profit and stop orders.
                    order.origType = order.type
                }
                PerpTracker.onOrderUpdate(order)
                // position
                val positions = positions.value ?: CopyOnWriteArrayList()
                // A null positionSide matches the first entry for the symbol on any side.
                val position = positions.findOrCreatePosition(order.symbol, order.positionSide)
                position.bidNotional = order.buyNetValue?.toDouble() ?: 0.0
                position.askNotional = order.sellNetValue?.toDouble() ?: 0.0
                if (!positions.contains(position)) positions.add(position)
                if (AppConfig.debugEnabled) {
                    Log.d("postPositionDta", "from openOrderWs")
                }
                updatePositions(positions)

                when (order.status) {
                    "NEW" -> {
                        if (AppConfig.debugEnabled) {
                            Log.d(logTag, "consumeOpenOrderMsg NEW ${Thread.currentThread().name},${order.orderId},${order.symbol}")
                        }
                        val data = openOrders.value
                        // A known orderId is updated on the same object inside the copied list; an
                        // unknown one is inserted at index 0.
                        val pos =
                            data?.indexOfFirst { order.orderId == it.orderId } ?: -1

                        val newOrders = ArrayList((data ?: emptyList()))
                        if (pos != -1) {
                            newOrders[pos].updateFromWebSocket(order)
                        } else {
                            newOrders.add(0, order)
                        }
                        setOpenOrders(newOrders)            // open
                    }

                    "PARTIALLY_FILLED" -> {
                        if (AppConfig.debugEnabled) {
                            Log.d(logTag, "consumeOpenOrderMsg PARTIALLY_FILLED ${Thread.currentThread().name},${order.orderId},${order.symbol}")
                        }
                        // This return leaves onEvent itself, since let is inline. Fills for orders
                        // not in the list are dropped rather than inserted, unlike NEW. The
                        // notional values set above were already published with the positions
                        // list.
                        val data = openOrders.value ?: return
                        val pos =
                            data.indexOfFirst { order.orderId == it.orderId }
                        if (pos == -1) {
                            return
                        }
                        val newOrders = ArrayList((data))
                        newOrders[pos].updateFromWebSocket(order)

                        setOpenOrders(newOrders)
                    }

                    "STOPPED", "EXPIRED", "REJECTED", "REPLACED", "CANCELED", "FILLED", "NEW_ADL", "NEW_INSURANCE" -> {
                        if (AppConfig.debugEnabled) {
                            Log.d(logTag, "consumeOpenOrderMsg Removed ${Thread.currentThread().name},${order.orderId},${order.symbol}")
                        }
                        val list = openOrders.value
                        val x =
                            list?.firstOrNull { it.symbol.equals(order.symbol, true) && it.orderId == order.orderId }
                        if (x != null) {
                            x.let {
                                val newOrders = ArrayList(list)
                                newOrders.remove(it)
                                setOpenOrders(newOrders)
                                removedOrder.setValueSafely(it)
                            }
                        }
                    }
                }
                updatePositions(positions)
            }
        }
    }
    abstract val wsEventHandlers: List<WsEventHandler>

    /**
     * Empties the open-order, position and leverage lists; balances are not cleared here.
     */
    override fun onHidden() {
        openOrders.setValueSafely(ArrayList())
        positions.setValueSafely(CopyOnWriteArrayList())

        leverages.setValueSafely(ArrayList())
    }

    override fun getPrimary(): CachedLiveData<*> = openOrders
    override fun getSecondary(): CachedLiveData<*>? = positions

    /**
     * Uses the first position with the symbol on any side. With no position list loaded yet, it
     * starts a load without loading shown and answers false.
     */
    fun isIsolated(symbol: String?): Boolean {
        val list = positions.value
        if (list != null) {
            return list.find { it.symbol == symbol }?.isolated ?: false
        }
        setVisible(false)
        return false
    }

    /** Requests the positions (with the loading when forced) and the open orders at once. */
    override fun refresh(force: Boolean) {
        setVisible(force)
        setStep(0, force)
    }

    /**
     * reset already requests open orders at once; setStep(0, false) asks again under the same tag
     * as that immediate request.
     */
    fun reloadPanel() {
        setCollapsed(false)
        reset()
        setStep(0, false)
    }

    /**
     * Does nothing without accountDataClass or a block from DataCentral. An empty block is
     * released in ServiceLocator before the observer is attached.
     */
    override fun observeLifecycle(owner: LifecycleOwner) {
        val dataClass = accountDataClass
        if (dataClass != null) {
            val handle = DataCentral.obtain(dataClass, true)
            if (handle != null) {
                val block = handle as TimedDataBlock
                if (block.isEmpty()) {
                    ServiceLocator.release(accountDataClass)
                }
                // Each new listen key subscribes the user-data stream (SubscribeOnRequest).
                block.observe(owner) { SubscribeOnRequest(this, owner, block).invoke(it) }
            }
        }
    }

    /**
     * A null body becomes an empty list; openOrdersLoaded turns true either way.
     */
    class OpenOrdersCallback(private val viewModel: FuturesPositionViewModel) :
        ResultObserver<List<FutureHistoryOpenOrderItemBean>?>() {
        override fun onResult(data: List<FutureHistoryOpenOrderItemBean>?) {
            viewModel.setOpenOrders(
                (data?.let {
                    ArrayList(it)
                } ?: arrayListOf())
            )            // open
            viewModel.openOrdersLoaded.value = true
        }

        /**
         * The list is cleared first. A network exception with a null code or one outside 400..499,
         * such as 500, sets openOrdersLoaded to false. A code like 404, or any other kind of
         * throwable, sets hasNetworkError instead. openOrdersError is set on every failure.
         */
        override fun onFailure(t: Throwable) {
            viewModel.setOpenOrders(arrayListOf())
            if (t is AquariusNetworkException) {
                val httpCode = t.httpCode
                if (httpCode == null || httpCode !in 400..499) {
                    viewModel.openOrdersLoaded.value = false
                } else {
                    viewModel.hasNetworkError.value = true
                }
            } else {
                viewModel.hasNetworkError.value = true
            }
            viewModel.openOrdersError.value = t
            if (AppConfig.debugEnabled) {
                b1_2.c("NightshadeLog", t.toString())
            }
        }
    }

    /**
     * Same failure split as OpenOrdersCallback, but with no error LiveData; on failure the
     * positions list is replaced by an empty one.
     */
    class PositionsCallback(private val viewModel: FuturesPositionViewModel) :
        ResultObserver<List<FuturePosition>?>() {
        override fun onResult(data: List<FuturePosition>?) {
            data?.also {
                if (AppConfig.debugEnabled) {
                    Log.d("postPositionDta", "from http")
                }
                viewModel.updatePositions(CopyOnWriteArrayList(it))
            } ?: run {
                viewModel.updatePositions(null)
            }
            viewModel.positionsLoaded.value = true
        }

        override fun onFailure(t: Throwable) {
            viewModel.updatePositions(null)
            if (t is AquariusNetworkException) {
                val httpCode = t.httpCode
                if (httpCode == null || httpCode !in 400..499) {
                    viewModel.positionsLoaded.value = false
                } else {
                    viewModel.hasNetworkError.value = true
                }
            } else {
                viewModel.hasNetworkError.value = true
            }
            if (AppConfig.debugEnabled) {
                b1_2.c("NightshadeLog", t.toString())
            }
        }
    }

    companion object {
        @JvmField
        val updateReasons = setOf("FUNDING_FEE", "ORDER")
        /**
         * Matches the symbol case-insensitively, and positionSide too when it is given. A created
         * position is not added to the list; callers add it. With a BTCUSDT LONG entry,
         * ("btcusdt", "LONG") returns that entry, while ("BTCUSDT", "SHORT") returns a new,
         * detached position.
         */
        fun CopyOnWriteArrayList<FuturePosition>.findOrCreatePosition(
            symbol: String,
            positionSide: String?
        ): FuturePosition {
            return this.firstOrNull { it.symbol.equals(symbol, true) && (positionSide == null || it.positionSide.equals(positionSide, true)) }
                ?: FuturePosition(
                    positionSide = positionSide ?: "",
                    symbol = symbol
                )
        }

        /** Loads the user's leverage per symbol into [leverages]; [callback] hears how it ended. */
        @JvmStatic
        fun refreshLeverage(viewModel: FuturesPositionViewModel, callback: ResultCallback? = null) {
            // Risk limits are fetched on the io scheduler and delivered on the main scheduler
            // under the refreshUserLeverage tag; if fetchRiskLimits returns null, a null
            // disposable is stored.
            viewModel.addKeyedDisposable(viewModel.buildTag("refreshUserLeverage")) {
                ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java).getDepth().fetchRiskLimits()
                    ?.subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(LeverageObserver(viewModel, callback)) as Disposable?
            }
        }
    }
}
