/*
 * Holds the futures account state that the trade and funds screens observe, by filling in the
 * hooks of FuturesPositionViewModel: balances, open orders, positions, leverages, grid-strategy
 * data and scaled-order results. The account, open-order, position and clear-position requests all
 * go through the api returned by the DepthProvider service's getDepth. BalanceObserver stores a
 * balance response in accountData or clears it on failure. Each WebSocket handler in
 * wsEventHandlers names one event and then patches balances, leverages or grid data, or posts to
 * an event bus. Balances are requested only while a user is logged in, and onHidden drops the
 * cached account and grid values.
 */
package app.futures.trade

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.futures.api3.FuturesApiHolder
import logging.AppLogger
import schedulers.IoScheduler
import kotlinx.coroutines.flow.MutableSharedFlow
import mainthread.MainScheduler
import com.teltevo.exception.AquariusNetworkException
import com.landaza.common.R
import com.landaza.data.beans.FutureBalance
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.AppEventTracker
import kotlin.jvm.internal.Ref
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.GridTradeOpenDataWsBean
import com.landaza.futures.common.bean.GridUpdateWsBean
import com.landaza.futures.common.bean.WsFutureAccountBean
import com.landaza.futures.common.events.ScaledOrderToastEvent
import com.landaza.futures.common.po.ClearPositionResponsePo
import com.landaza.util.AppConfig
import com.landaza.util.JsonUtils
import com.landaza.util.model.CachedLiveData
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.depth.DepthProvider
import app.settings2.StorageManager
import app.chart.data.TimedDataBlock
import app.futures.data.PeriodicRefreshBlock
import app.futures.orders.FuturesOrderRefresher
import app.events.FundStatusChangeEventFactory
import app.events.FundStatusEventBus
import app.events.ScaledOrderToastBus
import app.analytics3.PerpTracker
import app.telemetry.TelemetryUtils
import app.trading.isValidFrame
import futures.trade.tracking.TradeHttpTracker
import futures.FutureMarketPairRegistryHolder
import futures.position.FuturePositionItemVO
import futures.navigation.SessionProvider
import response.ResponseWrapper
import serviceloader.ServiceLoader2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subclass of FuturesPositionViewModel that supplies its request streams, repositories and
 * WebSocket handlers. accountData is the one balance list that BalanceObserver, updateBalances,
 * setCollapsed and onHidden all write to.
 */
class FutureAccountViewModel : FuturesPositionViewModel() {

    /**
     * Holds null when nothing is loaded, the user is logged out, a request failed or the screen
     * was hidden. Otherwise it holds a CopyOnWriteArrayList whose items updateBalances changes in
     * place.
     */
    override val accountData: CachedLiveData<CopyOnWriteArrayList<FutureBalance>> =
        CachedLiveData()

    val gridTradeOpenData = CachedLiveData<GridTradeOpenDataWsBean>()
    val gridUpdate = CachedLiveData<GridUpdateWsBean>()
    val toastMessage = MutableLiveData<String>()

    /** The margin-adjust dialog's submit flags, cleared by AdjustMarginCallback (confirmEnabled only on success). */
    var submitting = false
    var confirmEnabled = false

    /** The formatted total balance FutureFundsFragment posts after summing the balances (the perp portfolio header shows it). */
    val totalBalanceText = MutableLiveData<String>()

    /** Whether the user is signed in, as the last balance request found it; changes only when that flips. */
    val loginStateLiveData = MutableLiveData<Boolean>()

    /** Whether the market is in its off hours; true makes the open-order page reset its empty view (b_2 kind 8). */
    val offHourFlow = MutableLiveData<Boolean>()

    /** Load flags 1 to 3 of the symbol header's service-status trigger, and the flag that hides the warning (UmTradeSymbolComponentBase). */
    @JvmField
    val tradeUpdates = MutableLiveData<Boolean>()
    @JvmField
    val subscriptions = MutableLiveData<Boolean>()
    @JvmField
    val layoutState = MutableLiveData<Boolean>()
    @JvmField
    val headerState = MutableLiveData<Boolean>()

    /** Reloads all the account shows: balances and open orders (reloadPanel), then positions without the loading. */
    fun refreshAll() {
        reloadPanel()
        setVisible(false)
    }

    /** The account as the margin dialog reads it: the positions held, rebuilt from [positions] on each change. */
    val futuresAccount: LiveData<WsFutureAccountBean> = positions.map {
        WsFutureAccountBean(account = WsFutureAccountBean.AccountBean(posititons = ArrayList(it)))
    }

    /** The position row last tapped on the funds page (FutureFundsPositionFragment). */
    val selectedPosition = MutableLiveData<FuturePositionItemVO>()

    /** A row's close action: the clear-positions request for that row's symbol. */
    fun closePosition(item: FuturePositionItemVO) = closePositions(item.symbol)

    fun selectPosition(item: FuturePositionItemVO) {
        selectedPosition.value = item
    }

    /** The symbol whose leverage [changeLeverage] has just set on the server. */
    val leverageUpdatedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The user's leverage list ([leverages]) under the name the margin dialog's observer reads it by. */
    val viewModel get() = leverages

    /**
     * Sets the symbol's leverage on the server; once it is accepted the held leverages take it and
     * [leverageUpdatedFlow] tells the order form. A failure is logged and changes nothing.
     */
    fun changeLeverage(symbol: String, leverage: Int) {
        // The request is keyed by the "changeLeverage" tag, so it is tracked apart from the
        // balance request's "requestBalanceData" tag.
        addKeyedDisposable(buildTag("changeLeverage")) {
            FuturesApiHolder.getApi().changeLeverage(leverage, symbol)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe({
                    updateLeverage(leverage, symbol)
                    // The flow has no replay and a one-slot buffer. With no collector the symbol
                    // is dropped, and tryEmit returns false only when a slow collector leaves that
                    // one slot full.
                    leverageUpdatedFlow.tryEmit(symbol)
                }, { AppLogger.logError("changeLeverage error", it as? Throwable) })
        }
    }
    val dialogTitle = MutableLiveData<String>()
    val dialogMessage = MutableLiveData<String>()

    override fun requestClearPositions(symbol: String?): io.reactivex.Observable<ResponseWrapper<ClearPositionResponsePo>> {
        // A null symbol gives an empty list, and that list is still sent to the request.
        val symbols = ArrayList<String>().apply { symbol?.let { add(it) } }
        // The clear-position request of the futures api (named cancelOrders there).
        return ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java).getDepth()
            .cancelOrders(symbols) as io.reactivex.Observable<ResponseWrapper<ClearPositionResponsePo>>
    }

    override val accountDataClass: Class<out TimedDataBlock>? get() = eventClass

    /**
     * Chosen once when the view model is built. It is PeriodicRefreshBlock if a session exists at
     * that moment and null otherwise, and a later sign-in does not change it.
     */
    private val eventClass: Class<out TimedDataBlock>? =
        if (SessionProvider.current() != null) {
            PeriodicRefreshBlock::class.java
        } else null

    /**
     * Taken once at construction and handed out as tradingRepository.
     */
    private val futureRepository = TelemetryUtils.future()

    override val tradingRepository get() = futureRepository

    /**
     * On a "STRATEGY_UPDATE" event, posts the update's grid-trade open data as is, including null.
     */
    inner class StrategyUpdateHandler : WsEventHandler {
        override val eventName: String get() {
            return "STRATEGY_UPDATE"
        }

        override fun onEvent(wsUpdate: WsFutureAccountBean) {
            gridTradeOpenData.setValueSafely(wsUpdate.gridTradeOpenData)

        }
    }

    /**
     * On a GRID_UPDATE event, posts the update's grid payload to gridUpdate, including null.
     */
    inner class GridUpdateHandler : WsEventHandler {
        override val eventName: String get() {
            return GRID_UPDATE
        }

        override fun onEvent(wsUpdate: WsFutureAccountBean) {
            gridUpdate.setValueSafely(wsUpdate.gridUpdate)
        }
    }

    /**
     * Applies a server-side leverage change for one symbol to the held leverage list.
     */
    inner class AccountConfigHandler : WsEventHandler {
        override val eventName: String get() = ACCOUNT_CONFIG_UPDATE

        override fun onEvent(wsUpdate: WsFutureAccountBean) {

            // Nothing happens when the update carries no leverage, the held list is null or empty,
            // or no item has the same symbol. TextUtils.equals treats two null symbols as equal.
            wsUpdate.accountLeverage?.let { newLeverage ->

                this@FutureAccountViewModel.leverages.value
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { ArrayList(it) }
                    ?.let { list ->
                    val matched = list.find { TextUtils.equals(newLeverage.symbol, it.symbol) }
                    matched?.let {
                        // A missing or non-numeric leverage becomes 1: "20" gives 20, while "20x"
                        // or null gives 1.
                        val current = newLeverage.leverage?.toIntOrNull() ?: 1
                        it.leverage = current
                        // The list is a new ArrayList, but its items are shared with the old one,
                        // so the matched item also changes in the old list.
                        leverages.setValueSafely(list)
                    }
                }
            }
        }
    }

    /**
     * Turns a scaled-order result into an order refresh, tracking events and a toast whose title
     * and lines depend on the success and failure counts.
     */
    inner class ScaledOrderHandler : WsEventHandler {
        override val eventName: String get() = PLACE_ORDER_SCALED
        override fun onEvent(ws: WsFutureAccountBean) {
            if (AppConfig.debugEnabled) {
                Log.d(
                    "ScaledOrderWS",
                    "event=${ws.event}, sa=${ws.scaledOrderSuccessCount}, fail=${ws.scaledOrderFailDetails}"
                )
            }
            val successCount = ws.scaledOrderSuccessCount?.toIntOrNull() ?: 0
            val failedDetails = ws.scaledOrderFailDetails.orEmpty()
            // An event with no successes and no failure details is ignored, so it causes no
            // refresh and no toast.
            if (successCount == 0 && failedDetails.isEmpty()) return
            FuturesOrderRefresher.refresh(this@FutureAccountViewModel)
            // Only details with a non-blank reason and a positive amount count as failed
            var failedCount = 0
            val perReasonLines = mutableListOf<String>()
            failedDetails.forEach { d ->
                val n = d.failedAmount?.toIntOrNull() ?: 0
                // A detail with a blank reason is skipped even if its amount is positive. A
                // non-numeric amount counts as 0 and adds no line. Example: details (reason "a",
                // amount "2"), (reason "", amount "3") and (reason "b", amount "x") give a failed
                // count of 2 and one reason line.
                val r = d.reason?.takeIf { it.isNotBlank() } ?: return@forEach
                if (n > 0) {
                    failedCount += n
                    perReasonLines.add(
                        "• " + AppContextHolder.getApplication().getString(
                            R.string.scaled_order_toast_reason_line, r, n
                        )
                    )
                }
            }
            val lines: MutableList<String> = mutableListOf()
            val type: ScaledOrderToastEvent.Type
            val titleRes: Int
            // Example: success 5 with failed 0 gives SUCCESS, and success 5 with failed 2 gives
            // PARTIAL. Success 0 goes to FAILED, even when every detail was skipped and the failed
            // count stays 0.
            if (successCount > 0 && failedCount == 0) {
                type = ScaledOrderToastEvent.Type.SUCCESS
                titleRes = R.string.scaled_order_toast_title_success
                lines += AppContextHolder.getApplication().getString(
                    R.string.scaled_order_toast_success_line, successCount
                )
            } else if (successCount > 0 && failedCount > 0) {
                type = ScaledOrderToastEvent.Type.PARTIAL
                titleRes = R.string.scaled_order_toast_title_partial
                lines += AppContextHolder.getApplication().getString(
                    R.string.scaled_order_toast_success_line, successCount
                )
                lines += AppContextHolder.getApplication().getString(
                    R.string.scaled_order_toast_failed_line, failedCount
                )
                if (perReasonLines.isNotEmpty()) lines.addAll(perReasonLines)
            } else {
                type = ScaledOrderToastEvent.Type.FAILED
                titleRes = R.string.scaled_order_toast_title_failed
                lines += AppContextHolder.getApplication().getString(
                    R.string.scaled_order_toast_failed_line, failedCount
                )
                if (perReasonLines.isNotEmpty()) lines.addAll(perReasonLines)
            }
            val title = AppContextHolder.getApplication().getString(titleRes)
            // One line per entry: the success line, the failed line, then a bulleted line for each
            // reason, as the case allows.
            val message = lines.joinToString(separator = "\n")

            // The placed/success/fail counts and the failure details (OrderTrackingAction's event).
            AppEventTracker.logEvent(
                "scaled_order",
                "perpetual_scaled_order_placed",
                OrderTrackingAction(
                    successCount,
                    Ref.IntRef().apply { element = failedCount },
                    failedDetails
                ) as Function1<*, *>
            )

            // Sends the same two counts plus every failure detail, skipped ones included,
            // serialized to JSON.
            PerpTracker.reportScaledOrderResult(successCount, failedCount, JsonUtils.toJson(failedDetails))

            ScaledOrderToastBus.emitToast(
                ScaledOrderToastEvent(
                    title = title,
                    message = message,
                    type = type
                )
            )
        }
    }

    /**
     * Receives the balance request's result and sets accountData together with the isLoading and
     * hasNetworkError flags.
     */
    inner class BalanceObserver : ResultObserver<List<FutureBalance>>() {
        override fun onFailure(
            errorInfo: Throwable,
        ) {
            // Cached balances are dropped on every failure before the error kind is checked.
            accountData.setValueSafely(null)
            errorInfo.printStackTrace()
            if (errorInfo is AquariusNetworkException) {
                val httpCode = errorInfo.httpCode
                // A network error with an HTTP code from 400 to 499 sets hasNetworkError. Any
                // other code, or no code, only sets isLoading to false. A non-network error also
                // sets hasNetworkError.
                if (httpCode != null && httpCode in 400..499) {
                    hasNetworkError.value = true

                } else {
                    isLoading.value = false
                }
            } else {
                hasNetworkError.value = true

            }
        }

        override fun onSuccess(elements: List<FutureBalance>?) {
            // A null response becomes an empty list, so a success never leaves accountData null.
            // isLoading is then set to true.
            accountData.setValueSafely(CopyOnWriteArrayList(elements ?: ArrayList()))
            isLoading.value = true

        }
    }

    /**
     * Built once on first request, so wsEventHandlers always returns the same handler
     * instances.
     */
    private val wsHandlers by lazy {
        listOf(
            StrategyUpdateHandler(),
            ScaledOrderHandler(),
            GridUpdateHandler(),
            AccountConfigHandler(),
            FundsChangeHandler()
        )
    }

    /**
     * Nested rather than inner, so it reaches no view-model state. It maps the fund-change info to
     * a fund-status event and tries to post it to FundStatusEventBus. An update without that info
     * is ignored.
     */
    class FundsChangeHandler : WsEventHandler {
        override val eventName: String get() = FUND_CHANGE_WS
        override fun onEvent(ws: WsFutureAccountBean) {
            ws.fundsChangeEventInfo?.let { info ->
                val fundStatusEvent = FundStatusChangeEventFactory.toFundStatusChangeEvent(info)
                FundStatusEventBus.events.tryEmit(fundStatusEvent)
            }
        }
    }

    override val wsEventHandlers: List<WsEventHandler> get() {
        return wsHandlers
    }

    // -------------------- WebSocket Operation -------------------
    override fun updateBalances(list: List<WsFutureAccountBean.BalanceBean>) {
        // Balances arriving before the REST list has loaded are dropped rather than kept.
        val balances = accountData.value ?: return
        // Each pushed balance updates the first balance with the same asset, and assets not in the
        // list are not added. Null values become empty strings. For example, a cross wallet
        // balance of "12.5" makes the available balance 12.5, while "n/a" makes it null.
        list.forEach { wsBalance ->
            val targetBalance = balances.firstOrNull { it.asset == wsBalance.asset }

            targetBalance?.apply {
                walletBalance = wsBalance.walletBalance ?: ""
                crossWalletBalance = wsBalance.crossWalletBalance ?: ""
                // the cross wallet balance is used as the available balance
                availableBalance = wsBalance.crossWalletBalance?.toDoubleOrNull()
            }
        }
        // The same list instance is posted again after its items were changed in place.
        accountData.setValueSafely(balances) // trigger update
    }

    /**
     * Fills in the exchange info and delivery date of each open order from its market pair.
     */
    override fun setOpenOrders(openOrders: ArrayList<FutureHistoryOpenOrderItemBean>) {
        // A symbol missing from the registry leaves the order with null exchange info and a
        // delivery date of 0. This runs before the super call so the base class sees the filled
        // fields.
        openOrders.forEach { order ->
            val symbol = FutureMarketPairRegistryHolder.registry.findPair(order.symbol)
            order.exchangeInfo = symbol?.exchangeInfo
            order.deliveryDate = symbol?.deliveryDate ?: 0L
        }
        super.setOpenOrders(openOrders)
    }

    /**
     * The account-info request of the futures api, returned without a cast.
     */
    override fun getAccountStream(): io.reactivex.Observable<ResponseWrapper<WsFutureAccountBean.AccountBean>> {
        return ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java)
            .getDepth().accountInfo()

    }

    override fun getOrderStream(): io.reactivex.Observable<ResponseWrapper<Any>> {
        // The open-orders request of the futures api (named fetchOpenOrderHistory there).
        return ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java)
            .getDepth().fetchOpenOrderHistory() as io.reactivex.Observable<ResponseWrapper<Any>>
    }

    override fun requestPositions(): io.reactivex.Observable<ResponseWrapper<List<FuturePosition>>> {
        // The user-position request of the futures api (named fetchOpenOrders there).
        return ServiceLoader2.get(AppContextHolder.getApplication(), DepthProvider::class.java)
            .getDepth().fetchOpenOrders() as io.reactivex.Observable<ResponseWrapper<List<FuturePosition>>>

    }

    override fun setCollapsed(collapsed: Boolean) {
        // Balance data is only requested when logged in
        val loggedIn = LoginState.isLoggedIn(StorageManager.getInstance())
        // Written only when the state changes, so observers do not react to repeated checks with
        // the same value.
        if (loginStateLiveData.value != loggedIn) {
            loginStateLiveData.value = loggedIn
        }
        if (loggedIn) {
            // The collapsed flag is passed to BalanceLoader, and the disposable is kept under the
            // "requestBalanceData" tag.
            this@FutureAccountViewModel.addKeyedDisposable(
                this@FutureAccountViewModel.buildTag("requestBalanceData")
            ) { BalanceLoader(collapsed, this@FutureAccountViewModel).invoke() as io.reactivex.disposables.Disposable? }

        } else {
            // Logging out clears the cached balances, so getBalances then returns an empty list.
            accountData.setValueSafely(null)

        }
    }

    /**
     * After the base hide handling runs, the balances and both grid values are cleared, so showing
     * the screen again starts empty until new data arrives.
     */
    override fun onHidden() {
        super.onHidden()
        accountData.setValueSafely(null)
        gridTradeOpenData.setValueSafely(null)
        gridUpdate.setValueSafely(null)
    }

    /**
     * Reports a "clear_position" trade event along with the current futures telemetry frame's
     * isValidFrame value.
     */
    override fun notifyDataChanged() {
        TradeHttpTracker.trackTrade(
            "clear_position",
            "clear_position",
            TelemetryUtils.future().isValidFrame
        )
    }

    /**
     * Never null: it returns the held list itself, or a new empty list when nothing is loaded.
     */
    fun getBalances(): List<FutureBalance> {
        return accountData.value ?: ArrayList()
    }

    /**
     * The event names that the WebSocket handlers above match on.
     */
    companion object {
        const val DEFAULT_INT: Int = 0
        private const val FUND_CHANGE_WS = "FUND_CHANGE_WS"
        private const val PLACE_ORDER_SCALED = "PLACE_ORDER_SCALED"
        private const val GRID_UPDATE = "GRID_UPDATE"
        private const val ACCOUNT_CONFIG_UPDATE = "ACCOUNT_CONFIG_UPDATE"

    }
}
