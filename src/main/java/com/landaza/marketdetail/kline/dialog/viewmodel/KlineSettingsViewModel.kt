/*
 * Holds the k-line chart's display switches as StateFlows, each mutable flow paired with a
 * read-only view. Some switches are read synchronously from the kvStore with fixed defaults.
 * Others start at null and are set only when an RxJava chain finishes: a stored value is read on
 * the IO scheduler, delivered on the main thread and flat-mapped into a Completable whose handler
 * is built around this view model. Construction loads the account and open-order settings.
 * Position settings load only through loadSettings or loadPositionSettings, so positionEnabledFlow
 * stays null until one of those runs.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import lanvira.CallbackAdapter
import androidx.lifecycle.ViewModel
import app.settings2.StorageManager
import app.wrappers.DispatchAdapter
import schedulers.IoScheduler
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.repo.BooleanPrefReader
import com.landaza.marketdetail.repo.CallableDispatcher
import io.reactivex.CompletableSource
import io.reactivex.functions.Function as RxFunction
import app.prefs.PreferenceReadTask
import com.landaza.marketdetail.repo.SharedPreferenceApplier
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleFromCallable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mainthread.MainScheduler

class KlineSettingsViewModel : ViewModel() {

    /** Whether the chart marks the user's past orders (set from the stored switch): null until loaded. */
    @JvmField
    val openOrderLoading = MutableStateFlow<Boolean?>(null)
    val orderHistoryEnabledFlow: StateFlow<Boolean?> = openOrderLoading.asStateFlow()

    /** Whether the chart marks the user's open orders (set from the stored switch): null until loaded. */
    @JvmField
    val positionLoading = MutableStateFlow<Boolean?>(null)
    val openOrdersEnabledFlow: StateFlow<Boolean?> = positionLoading.asStateFlow()

    /**
     * Public and mutable, unlike most backing flows here; loadOpenOrderSettings sets it from the
     * kvStore key with a default of false.
     */
    val _openOrderAlignRight = MutableStateFlow(false)
    val openOrderAlignRightFlow: StateFlow<Boolean> = _openOrderAlignRight.asStateFlow()

    /**
     * Set only by updateShieldState; null until that first call.
     */
    private val _globalPanelIsShield = MutableStateFlow<Boolean?>(null)
    val globalPanelIsShieldFlow: StateFlow<Boolean?> = _globalPanelIsShield.asStateFlow()

    val _positionAlignRight = MutableStateFlow(false)
    val positionAlignRightFlow: StateFlow<Boolean> = _positionAlignRight.asStateFlow()

    val _positionPnlRoeMode = MutableStateFlow(false)
    val positionPnlRoeModeFlow: StateFlow<Boolean> = _positionPnlRoeMode.asStateFlow()

    @JvmField
    val _liqPriceEnabled = MutableStateFlow(true)
    val liqPriceEnabledFlow: StateFlow<Boolean> = _liqPriceEnabled.asStateFlow()

    val _liqPriceAlignRight = MutableStateFlow(false)
    val liqPriceAlignRightFlow: StateFlow<Boolean> = _liqPriceAlignRight.asStateFlow()

    private val _showTpSl = MutableStateFlow(false)
    val showTpSlFlow: StateFlow<Boolean> = _showTpSl.asStateFlow()

    private val _showPositionPanel = MutableStateFlow(true)
    val showPositionPanelFlow: StateFlow<Boolean> = _showPositionPanel.asStateFlow()

    private val _showOpenOrderPanel = MutableStateFlow(true)
    val showOpenOrderPanelFlow: StateFlow<Boolean> = _showOpenOrderPanel.asStateFlow()

    /** Whether the chart marks the user's positions: null until loadPositionSettings' chain sets it. */
    @JvmField
    val shieldSelected = MutableStateFlow<Boolean?>(null)
    val positionEnabledFlow: StateFlow<Boolean?> = shieldSelected.asStateFlow()

    /** The candle countdown switch; the screens seed it from the market's stored key. */
    val countdownEnabledState = MutableStateFlow(false)
    val countdownEnabledFlow: StateFlow<Boolean> = countdownEnabledState.asStateFlow()

    /** Whether rising (bullish) and falling (bearish) candles are drawn filled; the dialog seeds them from storage. */
    val bullishSolidState = MutableStateFlow(false)
    val bullishSolidFlow: StateFlow<Boolean> = bullishSolidState.asStateFlow()

    val bearishSolidState = MutableStateFlow(true)
    val bearishSolidFlow: StateFlow<Boolean> = bearishSolidState.asStateFlow()

    /**
     * Position settings are left out here because they need a market type.
     */
    init {
        loadAccountSettings()
        loadOpenOrderSettings()
    }

    /** Loads the account, open-order and position settings of the market type at once. */
    fun loadSettings(marketType: String) {
        // Calling this again re-runs all three reads and starts new subscriptions; marketType is
        // passed on as loadPositionSettings' symbol argument.
        loadAccountSettings()
        loadOpenOrderSettings()
        loadPositionSettings(marketType)
    }

    /**
     * The stored value is read by BooleanPrefReader off the main thread, and its result reaches
     * the OpenOrderActionDispatcher handler on the main thread. subscribe() gets no callbacks, so
     * a failed read leaves the related flow unchanged.
     */
    fun loadOpenOrderSettings() {
        val source = SingleFromCallable(BooleanPrefReader())
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
        SingleFlatMapCompletable(source, CallbackAdapter(OpenOrderActionDispatcher(this, 29), 15) as RxFunction<Any?, CompletableSource>).subscribe()

        // Read synchronously on the calling thread, so this flag is set during the call, while the
        // chained value arrives later on the main thread.
        _openOrderAlignRight.value = StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_open_order_align_right", false)
    }

    /**
     * Same read-on-IO, handle-on-main chain as the open-order load, with PreferenceReadTask
     * supplying the value and a CallbackDispatcher built around this view model consuming it.
     */
    fun loadAccountSettings() {
        val source = SingleFromCallable(PreferenceReadTask(0))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
        SingleFlatMapCompletable(source, DispatchAdapter(CallbackDispatcher(this, 20), 9) as RxFunction<Any?, CompletableSource>).subscribe()
    }

    fun loadPositionSettings(symbol: String) {
        // The symbol is passed to CallableDispatcher, so the stored value read here belongs to
        // that market type.
        val source = SingleFromCallable(CallableDispatcher(symbol, 0))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
        SingleFlatMapCompletable(source, com.airbnb.lottie.c(TradeComponentCallback(this, 13), 15) as RxFunction<Any?, CompletableSource>).subscribe()

        // These four flags are read synchronously from fixed kvStore keys; the defaults match each
        // flow's initial value.
        _positionAlignRight.value = StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_position_align_right", false)
        _positionPnlRoeMode.value = StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_position_pnl_roe_mode", false)
        _liqPriceEnabled.value = StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_liq_price_enabled", true)
        _liqPriceAlignRight.value = StorageManager.Initializer.getInstance().kvStore.getBoolean("kline_liq_price_align_right", false)
    }

    /**
     * The flow is set before the value is persisted, so collectors see the change at once.
     */
    fun updateShieldState(mode: String, isLoggedIn: Boolean) {
        // True when mode is "shield" or the user is logged in: ("shield", false) gives true,
        // ("other", true) gives true, and ("other", false) gives false.
        _globalPanelIsShield.value = mode == "shield" || isLoggedIn

        // CompletableFromAction runs its action on the subscribing thread because no scheduler is
        // given, so SharedPreferenceApplier writes on the caller's thread.
        io.reactivex.internal.operators.completable.CompletableFromAction(SharedPreferenceApplier(mode, isLoggedIn)).subscribe()
    }
}
