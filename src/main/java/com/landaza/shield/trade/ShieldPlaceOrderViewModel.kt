/*
 * Holds the order form's state for a shield trading pair as flows and recomputes it whenever a new
 * market pair arrives. updateMarketPair is the central entry point. It stores the pair, seeds
 * leverage, converts fee rates to percent strings and recomputes liquidation prices when the mark
 * price moves. It also fetches the withdrawable maximum and open interest when they are missing,
 * starts or stops the six-minute off-hours poll, and finally refreshes the button state.
 * submitOrder reads the same flows through a chain of checks before open interest is fetched and
 * handed to MaxOiLimitCheck. Subscriptions go into disposables, which onCleared releases.
 */
package com.landaza.shield.trade

import android.util.Log
import androidx.lifecycle.viewModelScope
import api.ScoreConfigRequests
import app.format.NumberParser
import app.format.TimeUtils
import app.futures.api5.ShieldRepositoryHolder
import app.grid.api.WalletLookup
import logging.AppLogger
import app.observer2.ResultObserver
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.shield.pricing.LiqPriceCalculator
import app.shield.pricing.ShieldPriceValidator
import app.shield3.ShieldPlaceOrder
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.applyIoToMain
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.shield.bean.ShieldTradingFeeType
import com.landaza.util.AppConfig
import com.landaza.util.PercentScale
import com.landaza.util.model.BaseViewModel
import androidx.compose.foundation.lazy.layout.d_2
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import params.DepositParams

class ShieldPlaceOrderViewModel : BaseViewModel() {

    // ==================== State ====================

    val leverage = MutableStateFlow("0")
    /**
     * Raw margin input text; updateLiqPrice and submitOrder both parse it, and a non-positive
     * value blanks both liquidation prices.
     */
    val marginAmount = MutableStateFlow("")
    /**
     * Stays empty until WithdrawMaxCallback receives a non-null result; while it is empty, every
     * updateMarketPair starts another fetch.
     */
    val withdrawMax = MutableStateFlow("")
    /**
     * submitOrder checks take-profit and stop-loss against the liquidation price only when this is
     * true.
     */
    val isIsolatedMode = MutableStateFlow(false)
    val stopLossPrice = MutableStateFlow("")
    val takeProfitPrice = MutableStateFlow("")

    // ==================== Liquidation Price ====================

    val longLiqPrice = MutableStateFlow("")
    val shortLiqPrice = MutableStateFlow("")
    /**
     * Decides whether orderFeeInfo carries the flat trading fee rate or the share-rate range.
     */
    val tradingFeeType = MutableStateFlow(ShieldTradingFeeType.PROFIT)
    val orderFeeInfo = MutableStateFlow(DepositParams("0", null, null, 0))
    val liqPriceInfo = MutableStateFlow<ShieldPlaceOrder?>(null)

    /**
     * Disposed before each new startLiqPriceUpdate and again in onCleared.
     */
    var liqPriceDisposable: Disposable? = null

    /** 当前关联的 market pair */
    var marketPair: ShieldMarketPair? = null
        private set


    val errorFlow = MutableStateFlow<Throwable?>(null)
    /** The running withdraw-max request (t_2 kind 16 disposes the previous one and stores the next). */
    var withdrawMaxObserver: WithdrawMaxCallback? = null
    private var pollDisposable: Disposable? = null
    /**
     * Symbol status seen by the previous updateMarketPair; a change from it forces a new
     * liquidation-price update.
     */
    var lastStatus: String? = null


    /**
     * Starts as NotLoggedIn and changes only through updateButtonState.
     */
    val buttonUiState = MutableStateFlow<TradingStatus>(TradingStatus.NotLoggedIn.INSTANCE)
    val buttonUiStateFlow: StateFlow<TradingStatus> = buttonUiState.asStateFlow()
    /**
     * Percent string derived in updateMarketPair, e.g. a rate of 0.0006 times 100 gives 0.0600,
     * stripped to "0.06".
     */
    private var tradingFeeRate = "0"
    private var shareRate = "0"
    /**
     * Set to the current time for the first pair and whenever the price precision changes, so
     * observers can react to a new precision.
     */
    val precisionChangeTime = MutableStateFlow(0L)

    val minRiskRate = MutableStateFlow(-1.0)
    val maxRiskRate = MutableStateFlow(-1.0)
    /**
     * Null when auto-close is off or the pair is in off hours; a null value also makes
     * updateMarketPair request a fresh liquidation-price update.
     */
    val offHoursBaseline = MutableStateFlow<NextOffHoursBaseline?>(null)
    val disposables = ScoreConfigRequests()

    // ==================== Public Methods ====================

    /** 按保证金与杠杆重新计算多空强平价 */
    fun updateLiqPrice() {
        val amount = ViewExt.parseBigDecimal(marginAmount.value)
        // A zero or negative margin clears both prices and skips the calculation.
        if (amount <= BigDecimal.ZERO) {
            longLiqPrice.value = ""
            shortLiqPrice.value = ""
            return
        }
        // Without a pair the previous prices are left as they are.
        val market = marketPair ?: return
        viewModelScope.launch(Dispatchers.Default) {
            // The long and short calls share the mark price (or "0" when it is missing) and the
            // leverage text, and differ only in the direction flag.
            val longLiq = LiqPriceCalculator.computeLiqPrice(
                market,
                market.markPrice ?: "0",
                leverage.value,
                true
            )
            val shortLiq = LiqPriceCalculator.computeLiqPrice(
                market,
                market.markPrice ?: "0",
                leverage.value,
                false
            )
            // The loss rate is computed only for the debug log line below.
            val s = market.getLiqLostRate(TimeUtils.parseIntOrZero(leverage.value))
            val message = "updateLiqPrice liqLostRate: $s, markPrice: ${market.markPrice}, longLiqPrice: $longLiq, shortLiqPrice: $shortLiq"
            if (AppConfig.debugEnabled) {
                Log.d("ShieldPlaceOrderViewModel", message)
            }
            longLiqPrice.emit(longLiq)
            shortLiqPrice.emit(shortLiq)
        }

    }

    /** 更新交易对信息 */
    fun updateMarketPair(pair: ShieldMarketPair) {
        val oldMarketPair = marketPair
        val oldMarkPrice = oldMarketPair?.markPrice
        // Two missing mark prices count as equal, so a first pair without a mark price does not
        // trigger updateLiqPrice.
        val samePriceAsOld = oldMarkPrice == pair.markPrice
        val oldPricePrecision = oldMarketPair?.pricePrecision
        val newPricePrecision = pair.pricePrecision
        if (oldMarketPair == null || oldPricePrecision != newPricePrecision) {
            precisionChangeTime.value = System.currentTimeMillis()
        }
        // Keeps a copy rather than the caller's instance.
        marketPair = pair.copy()
        val defaultLeverage = pair.shieldSymbol?.defaultLeverage
        val leverage = defaultLeverage?.toInt() ?: 0
        // The symbol's default leverage is applied only while the current leverage parses to 0, so
        // a value the user already chose is kept.
        if (TimeUtils.parseIntOrZero(this.leverage.value) == 0 && leverage > 0) {
            this.leverage.value = leverage.toString()
        }
        tradingFeeRate = ViewExt.parseBigDecimal(pair.shieldSymbol?.tradingFeeRate)
            .multiply(PercentScale.HUNDRED)
            .stripPlain()
            .toPlainString()
        // A missing share rate falls back to "0", while the min and max rates below stay null.
        shareRate = pair.shieldSymbol?.shareRate?.let { shareRate ->
            BigDecimal(shareRate.toString())
                .multiply(PercentScale.HUNDRED)
                .stripPlain()
                .toPlainString()
        } ?: "0"
        var maxShareRate = pair.shieldSymbol?.maxShareRate?.let { maxShareRate ->
            BigDecimal(maxShareRate.toString())
                .multiply(PercentScale.HUNDRED)
                .stripPlain()
                .toPlainString()
        }
        var minShareRate = pair.shieldSymbol?.minShareRate?.let { minShareRate ->
            BigDecimal(minShareRate.toString())
                .multiply(PercentScale.HUNDRED)
                .stripPlain()
                .toPlainString()
        }
        // Flat fees carry only the trading fee rate; otherwise the range runs from the min share
        // rate (or the share rate when there is no min) to the max.
        if (tradingFeeType.value.isFlat) {
            orderFeeInfo.value = DepositParams(tradingFeeRate, null, null, 0)
        } else {
            this.orderFeeInfo.value = DepositParams(null, minShareRate ?: shareRate, maxShareRate, 0)
        }
        // Liquidation prices depend on the mark price, so they are recomputed only when it moved.
        if (!samePriceAsOld)
            updateLiqPrice()
        if (withdrawMax.value.isEmpty()) {
            fetchWithdrawMax()
        }
        // A value of -1.0 means no risk rate has been loaded yet, so open interest is requested
        // only then. The result sets both risk rates; an error is ignored here.
        val action = minRiskRate.value
        if (
            action == -1.0
        ) {
            marketPair?.let {
                val observable = ShieldRepositoryHolder.getRepository()
                    .fetchOpenInterest(it.symbol)
                    ?.applyIoToMain()
                    ?.subscribe(
                        { d_2(10, this, null).invoke(it) },
                        {}
                    )
                if (observable != null) {
                    addDisposable(observable)
                    compositeDisposable.add(observable)
                }
            }
        }
        val shieldSymbol = pair.shieldSymbol
        val currentStatus = shieldSymbol?.status
        val symbol = pair.symbol
        val isAutoClose = pair.isAutoCloseEnabled
        // Off-hours tracking runs only for auto-close pairs that are currently outside off hours
        // and have a non-empty symbol.
        if (isAutoClose && !pair.isOffHours && symbol.length > 0) {
            val status = lastStatus
            val statusChanged = status != null && status != currentStatus
            val baseline = offHoursBaseline.value
            // Refreshes when no baseline is loaded yet or the symbol status differs from the last
            // call; the first call with a null lastStatus never counts as a change.
            if (baseline == null || statusChanged) {
                startLiqPriceUpdate(symbol)
            }
            val poll = pollDisposable
            // Polling starts once and is not restarted on every pair update.
            if (poll == null || poll.isDisposed) {
                startPolling(symbol)
            }
        } else {
            offHoursBaseline.value = null
            stopPolling()
        }

        // Saved only after the comparison above, so the next call compares against this pair's
        // status.
        lastStatus = currentStatus
        updateButtonState()
    }

    /**
     * Disposes any running update first, so only one subscription is live; the poll calls this on
     * each tick.
     */
    fun startLiqPriceUpdate(symbol: String) {
        liqPriceDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // g_2 13 zips the next off-hours time with the server time and keeps the subscription.
        launchRequest(androidx.navigation.compose.g_2(13, symbol, this))
    }

    fun fetchWithdrawMax() {
        // Without symbol info, no request is made and withdrawMax keeps its value.
        val shieldSymbol = marketPair?.shieldSymbol ?: return
        // t_2 16 requests the withdraw max of the symbol's margin asset into WithdrawMaxCallback.
        launchRequest(androidx.compose.foundation.text.t_2(16, this, shieldSymbol))
    }


    fun submitOrder(
        fragment: BaseAppFragment,
        isLong: Boolean,
    ) {
        // isSubmitting is checked before anything else; a true value makes the call return without
        // invoking the callback.
        if (isSubmitting) return
        val marketPair = marketPair ?: return
        val shieldSymbol = marketPair.shieldSymbol ?: return
        // Every rejection below invokes this callback with false.
        val callback = ShieldPairSubscriptionCallback(this, fragment, marketPair, shieldSymbol, isLong)
        val market = this.marketPair
        if (market == null) {
            callback.invoke(false)
            return
        }
        val symbolInfo = market.shieldSymbol
        if (symbolInfo == null) {
            callback.invoke(false)
            return
        }
        // Margin is compared as a double against the symbol minimum, which defaults to 1.0; e.g.
        // "0.5" with no minimum fails and the toast shows "1".
        val double = NumberParser.parseDouble(marginAmount.value)
        val double1 = symbolInfo.minMarginAmount ?: 1.0
        if (double < double1) {
            val string = ViewExt.getFormattedString(
                R.string.shield_min_margin_amount_toast,
                double1.toBigDecimal().stripPlain().toPlainString()
            )
            error.value = Throwable(string)
            callback.invoke(false)
            return
        }
        val info = market.markPrice
        // A missing or unparseable mark price rejects the order.
        val markPrice = if (info != null) {
            info.toDoubleOrNull()
        } else null
        if (markPrice == null) {
            callback.invoke(false)
            return
        }
        if (isIsolatedMode.value) {
            // Each direction is validated with its own liquidation price; the TP and SL texts
            // become null when they do not parse.
            if (isLong && !ShieldPriceValidator.validateLongPrices(
                    fragment.requireContext(),
                    fragment.view,
                    markPrice,
                    takeProfitPrice.value.toDoubleOrNull(),
                    stopLossPrice.value.toDoubleOrNull(),
                    NumberParser.parseDouble(longLiqPrice.value)
                )
            ) {
                callback.invoke(false)
                return
            }
            if (!isLong && !ShieldPriceValidator.validateShortPrices(
                    fragment.requireContext(),
                    fragment.view,
                    markPrice,
                    takeProfitPrice.value.toDoubleOrNull(),
                    stopLossPrice.value.toDoubleOrNull(),
                    NumberParser.parseDouble(shortLiqPrice.value)
                )
            ) {
                callback.invoke(false)
                return
            }
        }
        try {
            // MaxOiLimitCheck receives null values when there is no pair or the open-interest
            // request fails.
            val maxOiLimitCheck = MaxOiLimitCheck(isLong, this, double, fragment, callback)
            val market1 = this.marketPair
            if (market1 == null) {
                maxOiLimitCheck.invoke(null, null)
                return
            }
            ShieldRepositoryHolder.getRepository()
                .fetchOpenInterest(market1.symbol)
                ?.applyIoToMain()
                ?.subscribe(
                    { d_2(10, this, maxOiLimitCheck).invoke(it) },
                    { maxOiLimitCheck.invoke(null, null) })
                ?.let {
                    addDisposable(it)
                    compositeDisposable.add(it)
                }
        } catch (e: Exception) {
            val msg = e.stackTraceToString()
            if (AppConfig.debugEnabled) {
                Log.d("ShieldPlaceOrderViewModel", msg)
            }
            // An exception while starting the request invokes the callback with true instead of
            // false.
            callback(true)
        }
    }

    /** 为 true 时 submitOrder 直接返回 */
    var isSubmitting = false

    /** A submitted order's request has ended (ToastDismissRunner kind 1): the margin it took is gone from the wallet, so the withdrawable maximum is fetched again. */
    fun onOrderPlaced() = fetchWithdrawMax()

    // ==================== Status Polling ====================

    /** 每 6 分钟轮询一次 */
    fun startPolling(symbol: String) {
        // Stops any previous interval first, so at most one poll runs at a time.
        stopPolling()
        // The first tick comes after six minutes, not at once; errors are ignored.
        val disposable = Observable.interval(6, 6, TimeUnit.MINUTES)
            .applyIoToMain()
            .subscribe({ startLiqPriceUpdate(symbol) }, {})
        pollDisposable = disposable
        // Also registered with compositeDisposable, so the poll ends with the view model.
        disposable?.let { compositeDisposable.add(it) }
    }

    /** 停止轮询 */
    fun stopPolling() {
        pollDisposable?.dispose()
        pollDisposable = null
    }

    // ==================== Button State ====================

    /** 根据登录与交易对状态刷新按钮状态 */
    fun updateButtonState() {
        // Rebuilds the status from login state, the current pair and the wallet on every call.
        val isLoggedIn = LoginState.isLoggedIn(StorageManager.getInstance())
        val market = marketPair
        val isTradable = market != null && market.isTradable
        val isOffHours = market != null && market.isOffHours
        val market1 = marketPair
        val reduceOnly = market1 != null && market1.isReduceOnly
        val wallet = WalletLookup.find()
        val hasWallet = wallet != null
        // True when a wallet exists but is not supported.
        val settingsState =
            hasWallet && WalletLookup.find()?.isSupported != true
        // The first matching case wins, e.g. a logged-in user on a pair that is both untradable
        // and reduce-only sees TradingSuspended.
        val status = when {
            !isLoggedIn -> TradingStatus.NotLoggedIn.INSTANCE
            settingsState -> TradingStatus.EnableTrading.INSTANCE
            !isTradable -> TradingStatus.TradingSuspended.INSTANCE
            reduceOnly -> TradingStatus.ReduceOnly.INSTANCE
            isOffHours -> TradingStatus.OffHours.INSTANCE
            else -> TradingStatus.Trading.INSTANCE
        }
        // The flow is set and the change logged only when the status actually differs.
        if (buttonUiState.value != status) {
            buttonUiState.value = status
            val message = "buttonUiState changed to: $status"
            if (AppConfig.debugEnabled) {
                Log.d("ShieldPlaceOrderViewModel", message)
            }
        }
    }

    /** 为零时返回 scale 为 0 的零，否则去掉末尾的零 */
    private fun BigDecimal.stripPlain(): BigDecimal =
        if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros()


    /** 可提取最大值请求回调 */
    class WithdrawMaxCallback(private val viewModel: ShieldPlaceOrderViewModel) :
        ResultObserver<String?>() {
        // A null result keeps the old value, so an empty withdrawMax is fetched again on the next
        // updateMarketPair.
        override fun onResult(data: String?) {
            data?.let {
                viewModel.withdrawMax.value = data
            }
        }

        // Failures are only logged; withdrawMax keeps its previous value.
        override fun onFailure(e: Throwable) {
            AppLogger.logErrorTagged(
                "ShieldPlaceOrderViewModel",
                "getFutureWithdrawMax error",
                e
            )
        }

    }

    /**
     * Ends the poll and any running liquidation-price update before the base class clears its own
     * state.
     */
    override fun onCleared() {
        stopPolling()
        liqPriceDisposable?.dispose()
        super.onCleared()
    }
}
