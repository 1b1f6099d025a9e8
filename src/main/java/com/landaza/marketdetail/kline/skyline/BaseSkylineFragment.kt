/*
 * Hosts a K-line chart drawn by Flutter inside an Android fragment and drives it over the plugin's
 * method channels. configFlutterFragment builds fresh plugins and either re-wires the existing
 * child chart fragment or inserts a new one on a chosen engine. When that fragment reports its
 * first frame, onFlutterUiDisplayed pushes styling (setupKlineFlavors), candles, orders, positions
 * and grid ladders, then sets flutterReady. Symbol or interval switches go through performSwitch,
 * which posts a RefreshEvent; the combine in subscribeLiveData turns each event into one
 * switchSubscribe call once flutterReady is true. Indicator choices are kept in mainIndicator,
 * subIndicators and StorageManager, and the toggle methods persist them, redraw them and resize
 * the sub chart through updateSubWeights.
 */
package com.landaza.marketdetail.kline.skyline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ProgressBar
import androidx.compose.foundation.text.selection.x_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.finance.skylinef.plugin.FinanceFlutterFragment
import com.finance.skylinef.plugin.HorizontalAlign
import com.finance.skylinef.plugin.KlineTouchContext
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.base.ext.collectWithLifecycle
import com.landaza.base.ext.isFragmentActive
import com.landaza.base.ext.toSafeBigDecimal
import com.landaza.data.beans.KlineCandle
import com.landaza.finance.base.support.livedata.Event
import com.landaza.futures.common.dialog.ModifyOrderPriceDialog
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.kline.controller.SettingTypeListener
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.ShieldKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import com.landaza.marketdetail.kline.skyline.util.DelayedLaunchAction
import com.landaza.marketdetail.kline.skyline.util.ShowCrossInfoConfigManager
import com.landaza.marketdetail.kline.skyline.view.SubViewSelectionListener
import com.landaza.marketdetail.kline.skyline.view.SubViewType
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.util.AppConfig
import com.landaza.util.AppHolder
import com.landaza.util.FirebaseErrorLogger
import com.landaza.util.JsonUtils
import com.landaza.util.ext.dpToPx
import com.landaza.util.model.DialogController
import com.landaza.util.ScreenUtils
import app.bridge2.FlutterEngineManager
import futurestrade.FuturesTradeEvent
import app.callbacks.ItemsCallback
import grid.ladder.GridLadderData
import app.kline3.KLineIndicators
import app.chart.subindicator.SubIndicatorResolver
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import kline.SkylinefPlugin
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import kline.SkylineEngineFragmentBuilder
import kline.Candle
import klinemodel.FloatingColumn
import klinemodel.GridLadder
import klinemodel.GridLevel
import klinemodel.PositionFlavor
import kline.PositionItem
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.landaza.data.beans.UserTrade
import kline.TradeHistoryItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import skyline.view.SkylineViewHolder
import app.kline4.ExchangeKlineViewModel
import app.kline4.FuturesKlineStream
import app.kline4.IndexPriceKlineViewModel
import app.kline4.KlineViewModel
import app.kline4.ShieldKlineViewModel
import spottrade.SpotTradeEvent
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR

/**
 * Skyline (Flutter) K 线图基类
 */
abstract class BaseSkylineFragment : Hilt_BaseSkylineFragment(), FinanceFlutterFragment.UiDisplayListener,
    SettingTypeListener, DrawLineViewModel.PluginProvider,
    DialogController, ItemsCallback {

    companion object {
        /** 通过引擎组创建的 engineId 集合 */
        @JvmField
        val ENGINE_IDS = setOf(
            "flutter_engine_id_kline_shield",
            "flutter_engine_id_kline_spot",
            "flutter_engine_id_kline_perps",
        )

        /** One of the user's trades (the K-line order history) as the chart marks it. */
        @JvmStatic
        fun UserTrade.toPositionItem(): TradeHistoryItem {
            // A time string that does not parse as a Long gives a timestamp of 0 rather than
            // failing.
            val itemTime = time.toLongOrNull() ?: 0L
            return TradeHistoryItem(price = price, amount = qty, timeStamp = itemTime, tradeSide = side)
        }

        /**
         * Reads the stored main indicator (default "MA") and the stored sub indicators into a set,
         * so a repeated name counts once. Names that match no SubViewType.str are dropped; for
         * example, with main "EMA" and subs VOL and "WR", only the types whose str is "EMA", "VOL"
         * or "WR" are kept.
         */
        @JvmStatic
        fun readSavedIndicatorTypes(): ArrayList<SubViewType> {
            val s = StorageManager.getInstance()
            val main = s.kvStore.getString("kLineMainIndicator", "MA")
            val sub = SubIndicatorResolver.getSubIndicators(s).toTypedArray<String>()
            val typesStr = setOf(main, *sub)
            return typesStr.map { str ->
                SubViewType.values().find { str == it.str }
            }.filterNotNull() as ArrayList<SubViewType>
        }
    }

    /**
     * Log tag used by initData and the position collector in onViewCreated.
     */
    val skylineTag = "skylineFragment"

    /**
     * Activity-scoped, so every chart in the same activity reads and writes the same display
     * switches (open orders, positions, liquidation price, order history, countdown).
     */
    val klineViewModel by activityViewModels<KlineSettingsViewModel>()

    /**
     * The three account view models are activity-scoped and created lazily on first use;
     * accountViewModel chooses one of them per "bundle_from".
     */
    private val spotAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[KlineOpenOrderViewModel::class.java]
    }
    private val futuresAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[FuturesKlineAccountViewModel::class.java]
    }
    private val shieldAccountViewModel by lazy {
        ViewModelProvider(requireActivity())[ShieldKlineAccountViewModel::class.java]
    }

    /**
     * One order-history view model per market; orderHistoryViewModel picks among them.
     */
    private val tradeOrderHistoryViewModel by activityViewModels<KlineOrderHistoryViewModel.Trade>()
    private val futuresOrderHistoryViewModel by activityViewModels<KlineOrderHistoryViewModel.Simple>()
    private val shieldOrderHistoryViewModel by activityViewModels<KlineOrderHistoryViewModel.Default>()

    private val layoutRes = R.layout.fragment_skyline

    /** Flutter 渲染模式，"SURFACE" 时不使用预热引擎 */
    private val renderModeName: String by lazy {
        com.landaza.marketdetail.kline.controller.DeferredAction(this, 3).invoke() as String
    }

    /**
     * Dark mode changes the mask and axis background colours, hides the option and divider views,
     * drops the buy/sell rows of the floating window, and zeroes the sub-chart weight in
     * setupKlineFlavors.
     */
    val isDarkMode: Boolean by lazy {
        arguments?.getBoolean("bundle_dark_mode", false) ?: false
    }

    /**
     * Replaced with a new instance on every configFlutterFragment call, and its channel is cleared
     * in onStop.
     */
    var methodPlugin: SkylinefPlugin = SkylinefPlugin()
    /**
     * Also replaced in each configFlutterFragment call. Code that reads this field later talks to
     * the newest instance, while lambdas that captured an older instance keep using that one.
     */
    @JvmField
    var plugin: SkylinefKlinePlugin = SkylinefKlinePlugin()
    /**
     * Candles buffered on the Android side. onFlutterUiDisplayed sends them if the list is
     * non-empty, and performSwitch empties it.
     */
    val candles = ArrayList<Candle>()

    /**
     * Market source: "exchange", "future" or "shield", read from "bundle_from". It selects the
     * engine, the floating-window rows, the trade-event stream and the position options.
     */
    var from = "exchange"
    /**
     * Sent to the chart as numberLotSize in updateTextFlavor.
     */
    var minTradeNum = 4
    /**
     * Drives the long-press floating window in setupKlineFlavors; showOptionsDialog always sets it
     * to true.
     */
    var showFloatWindow = false
    var showIndicatorChooser = false
    var mainIndicator: String? = null
    /**
     * Set true once onFlutterUiDisplayed has sent setCandles, and reset to false whenever a new
     * chart fragment is created.
     */
    var hasSetCandles = false
    var binding: SkylineViewHolder? = null
    /** The rise and fall colours and candle fills the chart is drawn with; set in initData. */
    lateinit var pageData: AppStyle
    var progressBar: ProgressBar? = null

    /** 还未生效的切换参数，在 initData 中读取 */
    var pendingArguments: Bundle? = null
    var modifyOrderPriceDialog: ModifyOrderPriceDialog? = null
    /**
     * True after the first onFlutterUiDisplayed. After that, candle width, gap and minWidth are no
     * longer sent, and configAndRefreshFlutter may clear the chart.
     */
    var alreadyLoaded = false
    /**
     * Only read in configAndRefreshFlutter; showOptionsDialog resets it to false.
     */
    var willSwitchSymbol = false
    /**
     * Last position flavor sent; pushPositionFlavor compares against it so an unchanged flavor is
     * not sent again.
     */
    private var statePosition: PositionFlavor? = null
    /**
     * Last trade-mark list sent. Both onFlutterUiDisplayed and the order-history collector compare
     * against it so an unchanged list is not re-sent.
     */
    private var orderMarks: Any? = null

    /** 已选中的副图指标 */
    val subIndicators = LinkedHashSet<String>()
    /**
     * The main indicators that subViewSelectionListener and the double-tap rotation handle; the
     * order here is the order of the rotation.
     */
    val mainIndicatorNames = arrayOf("MA", "EMA", "BOLL")
    /**
     * The sub indicators that the selection listener toggles and that the double-tap rotation
     * cycles through. toggleSubIndicator can also draw "WR" if it comes from storage.
     */
    val subIndicatorNames = arrayOf("VOL", "MACD", "RSI", "KDJ")

    /**
     * Receives each new SkylinefKlinePlugin from configFlutterFragment, and its lifecycle observer
     * is added in onCreate.
     */
    val pluginHolder = ShowCrossInfoConfigManager()
    /**
     * Usable chart height in pixels. It is only set in landscape by onFlutterUiDisplayed and its
     * layout listener, and its changes re-run updateSubWeights through weightJob.
     */
    val chartHeight = MutableStateFlow<Double?>(null)
    /**
     * Number of selected sub indicators. It is updated by toggleSubIndicator and setupKlineFlavors
     * and is the other input of weightJob.
     */
    val subIndicatorCount = MutableStateFlow<Int?>(null)

    /** 每个副图占用的高度 */
    val subChartHeightPx = ScreenUtils.dpToPx(70)
    /**
     * Goes true only in onFlutterUiDisplayed and back to false when configAndRefreshFlutter swaps
     * in a new chart fragment. It gates the data request in subscribeLiveData.
     */
    val flutterReady = MutableStateFlow(false)
    /**
     * Holds the latest switch request; performSwitch stores a new RefreshEvent here for
     * subscribeLiveData to consume.
     */
    val refreshEvents = MutableStateFlow<RefreshEvent?>(null)

    /**
     * Scoped to this fragment, unlike the activity-scoped settings and account view models, so
     * each chart fragment has its own candle stream.
     */
    val chartViewModel: KlineViewModel by lazy {
        // Each market has its own candle source; anything but "future" or "shield" is spot.
        when (arguments?.getString("bundle_from", "exchange")) {
            "future" -> ViewModelProvider(this)[FuturesKlineStream::class.java]
            "shield" -> ViewModelProvider(this)[ShieldKlineViewModel::class.java]
            else -> ViewModelProvider(this)[ExchangeKlineViewModel::class.java]
        }
    }

    /**
     * Activity-scoped drawing-line state. setupKlineFlavors hands it to the plugin delegate and
     * restores saved lines from it.
     */
    val drawLineViewModel: DrawLineViewModel by activityViewModels()

    /**
     * Registered in initViews and unregistered in onDestroyView, so it only listens while the view
     * exists.
     */
    private val klineSetReceiver by lazy { KlineSetReceiver() }

    /**
     * Job created in configAndRefreshFlutter that hides the progress bar on each error;
     * pauseFlutterKline cancels it.
     */
    var errorHandlingJob: Job? = null
    /**
     * Kept so a second landscape onFlutterUiDisplayed can remove the previous listener before
     * adding a new one.
     */
    private var heightListener: View.OnLayoutChangeListener? = null
    /**
     * Kept so a repeated landscape setup cancels the old weight collector instead of running two.
     */
    private var weightJob: Job? = null
    /**
     * Last ladders received in onItemsLoaded, replayed to the chart whenever a chart fragment is
     * reused or displayed.
     */
    var gridLadders: List<GridLadderData> = emptyList()

    /**
     * Routes a picked sub view: names in mainIndicatorNames toggle the main indicator, names in
     * subIndicatorNames toggle a sub indicator, and any other name is ignored.
     */
    val subViewSelectionListener = object : SubViewSelectionListener {

        override fun onSubViewSelected(view: View, type: SubViewType, option: Array<SubViewType>) {
            val str = type.str
            if (str in mainIndicatorNames) {
                toggleMainIndicator(str)
                return
            }
            if (str in subIndicatorNames) {
                toggleSubIndicator(str)
            }
        }
    }

    /**
     * Same selection handling as subViewSelectionListener; dismissing the chooser also asks the
     * parent to switch to the horizontal screen.
     */
    val subOptionListener = object : SubViewSelectionListener.SubViewDismissListener {
        override fun dismiss() {
            (parentFragment as? ParentChartListener)?.onSwitchHorizontalScreen()
        }

        override fun onSubViewSelected(view: View, type: SubViewType, option: Array<SubViewType>) {
            subViewSelectionListener.onSubViewSelected(view, type, option)
        }
    }

    /**
     * Returns the current plugin instance, which changes on each configFlutterFragment call.
     */
    final override fun getPlugin(): SkylinefKlinePlugin {
        return plugin
    }

    final override fun getLogName(): String = className

    final override fun getLayoutId(): Int = layoutRes

    /**
     * Must return a non-null holder, because onCreateView dereferences it with !!.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SkylineViewHolder?

    abstract fun applySubViewTypes(vararg types: SubViewType)

    /**
     * Called from the subChartVisible observer with false when the LiveData value is null.
     */
    abstract fun setSubChartVisible(visible: Boolean)

    /**
     * Called from initViews after the Flutter fragment is configured and before the option icon is
     * updated.
     */
    abstract fun setupViews()

    /**
     * The handler keeps only a weak reference to the fragment, so the channel does not hold it in
     * memory. It answers success(null) while the fragment is reachable and notImplemented after it
     * has been collected. If the channel is still null, nothing is registered.
     */
    fun registerMethodHandler() {
        val reference = WeakReference(this)
        val bridge = methodPlugin
        val handler = MethodChannel.MethodCallHandler { _, result ->
            if (reference.get() != null) result.success(null) else result.notImplemented()
        }
        bridge.channel?.setMethodCallHandler(handler)
    }

    /** 图表双击：按设置切换横屏或轮换主图 / 副图指标 */
    open fun onChartDoubleTap(context: KlineTouchContext?) {
        // A null context has no scene, so neither the main-board nor the sub-board branch runs.
        val scene = context?.scene
        if (scene == KlineTouchContext.TouchScene.mainBoard) {
            when (chartViewModel.mainChartType) {
                DoubleClickSettingViewModel.MainChartType.SWITCH_HOR_SCREEN -> {
                    (parentFragment as? ParentChartListener)?.onSwitchHorizontalScreen()
                }
                DoubleClickSettingViewModel.MainChartType.SWITCH_MAIN_INDICATORS -> {
                    // A null or unknown mainIndicator gives index -1, so next is 0 and the
                    // rotation starts at "MA". For "BOLL" (index 2), next is 3, which wraps back
                    // to 0.
                    val next = mainIndicatorNames.indexOf(mainIndicator) + 1
                    toggleMainIndicator(mainIndicatorNames.getOrNull(if (next >= mainIndicatorNames.size) 0 else next))
                }
                else -> {}
            }
        }
        // Sub-board double taps only rotate when the setting asks for it and at least one of the
        // four sub indicators is free to rotate into.
        if (context != null && context.scene == KlineTouchContext.TouchScene.subBoard) {
            if (chartViewModel.subChartType == DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS) {
                val selected = subIndicators
                if (selected.size != subIndicatorNames.size) {
                    val current = context.identifier
                    if (current != null) {
                        // 名称列表重复一次，便于从当前指标向后循环查找
                        val list = ArrayList<String>()
                        list.addAll(subIndicatorNames)
                        list.addAll(subIndicatorNames)
                        var currentIndex: Int? = null
                        // Walks the names list doubled. For example, with selected {VOL, KDJ} and
                        // current "KDJ" at index 3, index 4 (VOL) is skipped as already selected
                        // and index 5 (MACD) is taken, so selected becomes {VOL, MACD}.
                        // currentIndex is overwritten when the name appears a second time, but by
                        // then the earlier match has usually already returned.
                        list.forEachIndexed { index, name ->
                            if (name == current) {
                                currentIndex = index
                            }
                            val found = currentIndex
                            if (found != null && index > found) {
                                val candidate = list.getOrNull(index)
                                if (candidate != null && !selected.contains(candidate)) {
                                    // Swapping in place keeps the tapped indicator's position in
                                    // the LinkedHashSet order. toggleSubIndicator(null) then
                                    // persists the set and redraws without toggling anything.
                                    val replaced = selected.map { if (it == current) candidate else it }
                                    selected.clear()
                                    selected.addAll(replaced)
                                    toggleSubIndicator(null)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once the new plugin is attached; configFlutterFragment queues it with runWhenAttached.
     */
    open fun onEngineReady() {}

    /** The chart has been handed its first candles (SkylineFragmentCallback); the trade chart records its load time here. */
    open fun onChartReady() {}

    /**
     * Re-applies all styling, empties both the local buffer and the chart's candles, and marks the
     * view model not ready. The new RefreshEvent makes subscribeLiveData call switchSubscribe once
     * Flutter is ready.
     */
    fun performSwitch() {
        if (AppConfig.debugEnabled) Log.d("FKlineTracker", "performSwitch")
        setupKlineFlavors()
        candles.clear()
        plugin.candleHandler.channel?.invokeMethod("clearCandles", ArrayList<Any>())
        chartViewModel.isReady = false
        refreshEvents.value = RefreshEvent()
    }

    /**
     * Converts each ladder to the chart's model. Prices become plain decimal strings through
     * toPlainString, and a null lower or upper bound stays null.
     */
    fun updateCandles(items: List<GridLadderData>) {
        val ladders = items.map { item ->
            val ladderSymbol = item.symbol
            val lowerPrice = item.lower?.toPlainString()
            val upperPrice = item.upper?.toPlainString()
            val ladderLevels = item.levels.map { level ->
                val levelPrice = level.price.toPlainString()
                val levelSide = level.side
                val gridLevel = GridLevel()
                gridLevel.price = levelPrice
                gridLevel.side = levelSide
                gridLevel
            }
            val ladder = GridLadder()
            ladder.symbol = ladderSymbol
            ladder.lower = lowerPrice
            ladder.upper = upperPrice
            ladder.levels = ladderLevels
            ladder
        }
        // The plugin is captured here, so the ladders go to the instance current at call time once
        // it attaches, even if configFlutterFragment replaces the field before then.
        val plugin = this.plugin
        plugin.runWhenAttached {
            plugin.flavorHandler.sendGridLadders(ladders)
        }
    }

    /**
     * Re-reads the stored main and sub indicator names and passes the matching SubViewTypes to the
     * subclass. Names with no matching type are dropped.
     */
    fun syncSubViewTypes() {
        val settings = StorageManager.getInstance()
        val names = arrayOf(
            settings.kvStore.getString("kLineMainIndicator", "MA"),
            *SubIndicatorResolver.getSubIndicators(settings).toTypedArray<String>()
        )
        val types = names.mapNotNull { name ->
            SubViewType.values().find { it.str == name }
        }.toTypedArray()
        applySubViewTypes(*types)
    }

    /**
     * The option view's action icon is shown only in last-price mode.
     */
    fun updateSubOptionView() {
        if (isLastPriceMode) {
            binding?.optionView?.setActionIconHidden(false)
        } else {
            binding?.optionView?.setActionIconHidden(true)
        }
    }

    /**
     * Passes the request to the chart container's parent, so a scrolling ancestor can be stopped
     * from taking the chart's gestures.
     */
    fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
        binding?.maskContainer?.parent?.requestDisallowInterceptTouchEvent(disallow)
    }

    /**
     * Alignment follows the open-orders setting, while closing and editing are always enabled in
     * the flavor.
     */
    fun pushOpenOrderFlavor() {
        val alignRight = klineViewModel.openOrderAlignRightFlow.value
        val flavorChannel = plugin.flavorHandler
        val horizontalAlign = if (alignRight) HorizontalAlign.Right else HorizontalAlign.Left
        flavorChannel.channel?.invokeMethod(
            "updateOpenOrderFlavor",
            JSONObject().apply {
                put("horizontalAlign", horizontalAlign.name)
                put("enableClose", true)
                put("enableEdit", true)
            }
        )
    }

    /**
     * Sends the open orders and their prices to the chart again (the chart's updateOrderPrice call,
     * PluginResultHandler), hidden ones as an empty list as the open-orders setting says; [pushFlavor]
     * first re-pushes the open-order flavor, as the open-orders collector does.
     */
    fun refreshOrderPrice(pushFlavor: Boolean) {
        // A false or null setting sends an empty list, which clears the orders from the chart
        // instead of leaving stale ones.
        val shown = if (klineViewModel.openOrdersEnabledFlow.value != true) emptyList() else accountViewModel.openOrders.value
        if (pushFlavor) pushOpenOrderFlavor()
        plugin.flavorHandler.sendOpenOrders(shown)
    }

    /**
     * Builds the position flavor from the current settings and sends it only when it differs from
     * statePosition. Take-profit/stop-loss is off for the "shield" argument.
     */
    fun pushPositionFlavor() {
        val showPositions = klineViewModel.positionEnabledFlow.value == true
        val alignRight = klineViewModel.positionAlignRightFlow.value
        val showLiqPrice = klineViewModel.liqPriceEnabledFlow.value
        val liqPriceAlignRight = klineViewModel.liqPriceAlignRightFlow.value
        val liqPriceColor = requireContext().getColor(UikitR.color.color_t_linkHover)
        val isShield = arguments?.getString("bundle_from", "exchange") == "shield"
        // Reverse is offered only outside shield and only when the stored
        // "position_reverse_position" flag is true.
        val enableReverse = from != "shield" &&
            StorageManager.getInstance().kvStore.getBoolean("position_reverse_position", false)
        val flavor = PositionFlavor(
            horizontalAlign = if (alignRight) HorizontalAlign.Right else HorizontalAlign.Left,
            enableTpSl = !isShield,
            enableReverse = enableReverse,
            enablePositions = showPositions,
            enableLiqPrice = showLiqPrice,
            liqPriceColor = liqPriceColor.toLong(),
            liqPriceAlign = if (liqPriceAlignRight) HorizontalAlign.Right else HorizontalAlign.Left,
        )
        // Fields left null by the constructor are omitted from the JSON. The colour is sent as the
        // string form of a Long.
        if (flavor != statePosition) {
            statePosition = flavor
            plugin.flavorHandler.channel?.invokeMethod(
                "updatePositionFlavor",
                JSONObject().apply {
                    flavor.horizontalAlign?.let { put("horizontalAlign", it.name) }
                    flavor.enableTpSl?.let { put("enableTpSl", it) }
                    flavor.enableReverse?.let { put("enableReverse", it) }
                    flavor.enableClose?.let { put("enableClose", it) }
                    flavor.enablePositions?.let { put("enablePositions", it) }
                    flavor.enableLiqPrice?.let { put("enableLiqPrice", it) }
                    flavor.liqPriceColor?.let { put("liqPriceColor", it.toLong().toString()) }
                    flavor.liqPriceAlign?.let { put("liqPriceAlign", it.name) }
                }
            )
        }
    }

    /** 控制图表上方的遮罩视图 */
    fun setCoverVisible(visible: Boolean) {
        if (visible) {
            binding?.maskView?.visibility = View.VISIBLE
        } else {
            binding?.maskView?.visibility = View.GONE
        }
    }

    /**
     * Applies a live price to the last candle and widens its range if needed. For example, with
     * high 100, low 90 and close "101", high becomes "101"; with close "88", low becomes "88". An
     * unchanged close does nothing and the view model is not notified.
     */
    fun updateCandleClose(candle: KlineCandle, close: String) {
        if (candle.close != close) {
            candle.close = close
            val closeValue = toSafeBigDecimal(close)
            val highValue = toSafeBigDecimal(candle.high)
            val lowValue = toSafeBigDecimal(candle.low)
            if (closeValue > highValue) {
                candle.high = close
            } else if (closeValue < lowValue) {
                candle.low = close
            }
            chartViewModel.onCandleUpdate(candle)
        }
    }

    /**
     * Waits until the plugin is attached, then redraws both main and sub indicators from the
     * current selection.
     */
    final override fun onSettingTypeChanged(type: AbstractSettingViewModel.Type) {
        plugin.runWhenAttached {
            toggleMainIndicator(null)
            toggleSubIndicator(null)
        }
    }

    /** Whether the float window was set explicitly (the "bundle_show_float_window" argument); t_2 kind 10 keeps it then. */
    fun hasCustomSetting(): Boolean = arguments?.containsKey("bundle_show_float_window") == true

    /** The float window setting given explicitly. */
    val customSettingEnabled: Boolean
        get() = showFloatWindow

    /** The chart's setting switches (t_2 kind 10 sets the window one). */
    val settingController = SettingController()

    inner class SettingController {
        /** The long-press floating window, on the plugin's touch handler. */
        val windowSwitch: Checkable = object : Checkable {
            private var checked = false

            // Writing the state also enables or disables the floating window on the current
            // plugin's touch handler.
            override fun setChecked(checked: Boolean) {
                this.checked = checked
                plugin.touchHandler.setFloatingWindowEnabled(checked)
            }

            override fun isChecked() = checked

            override fun toggle() = setChecked(!checked)
        }
    }

    /**
     * Any view model that is not an IndexPriceKlineViewModel counts as last-price mode. The index
     * view model counts only while its price type is LastPrice, and volume and the option icon
     * depend on this.
     */
    val isLastPriceMode: Boolean
        get() = chartViewModel !is IndexPriceKlineViewModel ||
            (chartViewModel as IndexPriceKlineViewModel).getPriceType() == MarketDetailPriceType.LastPrice

    /**
     * Stores the ladders for later replays and sends them now once the plugin attaches.
     */
    final override fun onItemsLoaded(items: List<GridLadderData>) {
        gridLadders = items
        updateCandles(items)
    }

    /**
     * Theme changes re-run setupKlineFlavors. The LiveData observers map null values to hidden or
     * false.
     */
    final override fun subscribeLiveData() {
        doOnThemeChanged { setupKlineFlavors() }
        observeLiveData(chartViewModel.loadingState) { loading ->
            progressBar?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        observeLiveData(chartViewModel.coverVisible) { visible -> setCoverVisible(visible == true) }
        // Only acts when both a last candle and a price exist; the close update is done through
        // updateCandleClose.
        observeLiveData(chartViewModel.latestPrice) { price ->
            val candle = chartViewModel.lastCandle
            if (candle != null && price != null) {
                updateCandleClose(candle, price)
            }
        }
        observeLiveData(chartViewModel.subChartVisible) { visible -> setSubChartVisible(visible == true) }
        // The candles the view model fetches: the first page, each older page, the live candle.
        observeLiveData(chartViewModel.candleList, SkylineFragmentCallback(this, 1)::invoke)
        observeLiveData(chartViewModel.moreCandleList, TwapCallbackHandler(this, 21)::invoke)
        observeLiveData(chartViewModel.latestCandle, SkylineFragmentHandler(this, 0)::invoke)
        // Runs on every change of either flow. Marking the event handled makes it trigger one
        // switchSubscribe, even if flutterReady flips again later.
        combine(flutterReady, refreshEvents) { isReady, event ->
            val message = "isReady: $isReady, event: ${if (event != null) JsonUtils.toJson(event) else null}"
            if (AppConfig.debugEnabled) Log.d("FKlineTracker", message)
            // Flutter 就绪后每个刷新事件只请求一次数据
            if (isReady && event != null && !event.handled) {
                event.handled = true
                chartViewModel.switchSubscribe(this@BaseSkylineFragment)
            }
        }.launchIn(lifecycle.coroutineScope)
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // Pairs with the unregister call in onDestroyView.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(klineSetReceiver, IntentFilter("change_kline_set_filter"))
        progressBar = this.view?.findViewById(R.id.progress)
        // Called before setupViews, so the child chart fragment exists when the subclass sets up
        // its views.
        configFlutterFragment()
        setupViews()
        updateSubOptionView()

        // The mask colour needs a context; without one, the mask keeps its layout colour.
        val context = attachedContext
        if (context != null) {
            val color = if (isDarkMode) UikitR.color.color_bg1 else UikitR.color.color_interactiveBg
            binding?.maskView?.setBackgroundColor(context.getColor(color))
        }

        if (isDarkMode) {
            val holder = binding
            if (holder != null) {
                holder.optionView?.visibility = View.GONE
                holder.dividerView?.visibility = View.GONE
            }
        }
    }

    /**
     * Keys and defaults match those written by onSaveInstanceState and showOptionsDialog. A
     * missing "bundle_from" falls back to "exchange", and a null string there falls back to the
     * default as Bundle.getString does.
     */
    private fun Bundle.readData() {
        chartViewModel.symbol = getString("bundle_symbol") ?: ""
        chartViewModel.interval = getString("bundle_interval") ?: ""
        chartViewModel.precision = getInt("bundle_tick_size", 8)
        minTradeNum = getInt("bundle_min_trade", 4)
        showFloatWindow = getBoolean("bundle_show_float_window", false)
        showIndicatorChooser = getBoolean("bundle_show_indicator_chooser", false)
        from = getString("bundle_from", "exchange")
        chartViewModel.contractType = getString("bundle_contract_type", "")
        chartViewModel.pair = getString("bundle_pair", "")
        chartViewModel.listingTime = getLong("bundle_listing_time", 0L)
    }

    /**
     * Loads the colour style first, so pageData is set before any flavor uses it. Later updates
     * from the shared LiveData replace pageData, but a null value is ignored.
     */
    override fun initData(bundle: Bundle?) {
        val application = AppHolder.getApplication()
        // Fills the shared color LiveData on first use. pageData falls back to a default
        // AppStyle while its value is null.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        pageData = ColorStyleViewModel.instance!!.value ?: AppStyle()
        val application1 = AppHolder.getApplication()
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application1)
        }
        observeLiveData(ColorStyleViewModel.instance!!) { config ->
            if (config != null) pageData = config
        }

        // Each source that is present overwrites the previous one in this order: arguments, then
        // saved state, then pending switch arguments. The last one applied wins.
        val args = arguments
        val tag = skylineTag
        if (args != null) {
            if (AppConfig.debugEnabled) Log.i(tag, "read arguments")
            requireArguments().readData()
        }
        if (bundle != null) {
            if (AppConfig.debugEnabled) Log.i(tag, "read savedInstanceState")
            bundle.readData()
        }
        val pending = pendingArguments
        if (pending != null) {
            if (AppConfig.debugEnabled) Log.i(tag, "read pending value")
            pending.readData()
            pendingArguments = null
        }
        // Once the view model is active, showOptionsDialog switches immediately instead of storing
        // pendingArguments.
        chartViewModel.isActive = true
        // The double-tap settings (main / sub chart blocks) that onChartDoubleTap reads.
        withComponentHost { ComponentDispatcher(this, 21).invoke(it) }

        val source = from
        // Spot sources ("exchange" or anything other than "future" or "shield") re-push the
        // open-order flavor on each spot trade event. Futures and shield re-push the position
        // flavor on each futures trade event.
        if (source != "future" && source != "shield") {
            if (SpotTradeEvent.instance == null) {
                SpotTradeEvent.instance = SpotTradeEvent()
            }
            SpotTradeEvent.instance!!.observe(this) { pushOpenOrderFlavor() }
            return
        }
        if (FuturesTradeEvent.instance == null) {
            FuturesTradeEvent.instance = FuturesTradeEvent()
        }
        FuturesTradeEvent.instance!!.observe(this) { pushPositionFlavor() }
    }

    /**
     * A null argument re-applies the current mainIndicator. The same name as the current one
     * clears the main indicators and stores "BLANK". Any other name becomes current and is stored,
     * and is then drawn unless the interval is "time".
     */
    fun toggleMainIndicator(indicator: String?) {
        if (indicator != null) {
            // 再次点击当前主图指标则取消
            if (mainIndicator == indicator) {
                mainIndicator = null
                StorageManager.getInstance().kvStore.putString("kLineMainIndicator", "BLANK")
                // The time chart has its main area drawn by setupKlineFlavors, so main indicators
                // are neither cleared nor drawn for it.
                if (chartViewModel.interval != "time") {
                    plugin.chartHandler.clearMainIndicators()
                }
                return
            }
            mainIndicator = indicator
        }
        val saved = mainIndicator
        if (saved != null) {
            StorageManager.getInstance().kvStore.putString("kLineMainIndicator", saved)
        }
        syncSubViewTypes()
        // The choice is stored and the sub-view types are synced before this return, so the
        // selection survives on the time chart even though nothing is drawn.
        if (chartViewModel.interval == "time") return

        val current = mainIndicator
        if (current == null) {
            plugin.chartHandler.clearMainIndicators()
            return
        }
        // Clears before adding so lines do not pile up. A name matching no branch (such as a
        // stored "BLANK") ends with a second clear after the when.
        val lines = KLineIndicators.loadIndicators(current)
        plugin.chartHandler.clearMainIndicators()
        when (mainIndicator) {
            "BOLL" -> {
                // BOLL is drawn only when exactly three line settings exist: upper, middle and
                // lower in that order. cycle comes from the first line and k from the second.
                if (lines.size == 3) {
                    val indicatorChannel = plugin.chartHandler
                    val uppColor = KLineIndicators.resolveColor(requireContext(), lines[0].lineColor)
                    val uppWidth = KLineIndicators.lineWidth(lines[0].lineWidth)
                    val midColor = KLineIndicators.resolveColor(requireContext(), lines[1].lineColor)
                    val midWidth = KLineIndicators.lineWidth(lines[1].lineWidth)
                    val lowColor = KLineIndicators.resolveColor(requireContext(), lines[2].lineColor)
                    val lowWidth = KLineIndicators.lineWidth(lines[2].lineWidth)
                    val cycle = lines[0].indicatorNum
                    val k = lines[1].indicatorNum
                    indicatorChannel.channel?.invokeMethod("showBoll", JSONObject().apply {
                        put("uppColor", uppColor)
                        put("midColor", midColor)
                        put("lowColor", lowColor)
                        put("uppWidth", uppWidth)
                        put("midWidth", midWidth)
                        put("lowWidth", lowWidth)
                        put("uppName", "UPPER:")
                        put("midName", "MIDDLE:")
                        put("lowName", "LOWER:")
                        put("cycle", cycle)
                        put("k", k)
                    })
                }
                return
            }
            "EMA" -> {
                for (line in lines) {
                    if (line.isCheck) {
                        val indicatorChannel = plugin.chartHandler
                        val cycle = line.indicatorNum
                        val lineColor = KLineIndicators.resolveColor(requireContext(), line.lineColor)
                        val lineWidth = KLineIndicators.lineWidth(line.lineWidth)
                        val name = "EMA(${line.indicatorNum}):"
                        indicatorChannel.channel?.invokeMethod("addEma", JSONObject().apply {
                            put("cycle", cycle)
                            put("lineColor", lineColor)
                            put("lineWidth", lineWidth)
                            put("name", name)
                            put("value", 0.0)
                        })
                    }
                }
                return
            }
            "MA" -> {
                for (line in lines) {
                    if (line.isCheck) {
                        val indicatorChannel = plugin.chartHandler
                        val cycle = line.indicatorNum
                        val lineColor = KLineIndicators.resolveColor(requireContext(), line.lineColor)
                        val lineWidth = KLineIndicators.lineWidth(line.lineWidth)
                        val name = "MA(${line.indicatorNum}):"
                        indicatorChannel.channel?.invokeMethod("addSma", JSONObject().apply {
                            put("cycle", cycle)
                            put("lineColor", lineColor)
                            put("lineWidth", lineWidth)
                            put("name", name)
                            put("value", 0.0)
                        })
                    }
                }
                return
            }
        }
        plugin.chartHandler.clearMainIndicators()
    }

    /**
     * A non-null name flips its membership in subIndicators, while null only re-applies the
     * current set. Either way, the set is persisted, counted, synced, re-weighted and fully
     * redrawn.
     */
    fun toggleSubIndicator(indicator: String?) {
        val selected = subIndicators
        if (indicator != null) {
            if (selected.contains(indicator)) {
                selected.remove(indicator)
            } else {
                selected.add(indicator)
            }
        }
        val settings = StorageManager.getInstance()
        if (selected.isEmpty()) {
            // 没有选中任何副图时保存占位值
            val store = settings.kvStore
            val placeholder = setOf("-")
            store.store?.putStringSet("kLineSubIndicators", placeholder)
        } else {
            settings.kvStore.store?.putStringSet("kLineSubIndicators", selected)
        }
        // Feeds weightJob, so in landscape the weights are also recomputed from the latest chart
        // height.
        subIndicatorCount.value = selected.size
        syncSubViewTypes()
        updateSubWeights()
        // Everything is cleared first and each selected indicator is re-added in set order, so
        // redrawing the same set does not duplicate lines.
        plugin.chartHandler.channel?.invokeMethod("clearSubIndicatorsAndVol", null)
        for (name in selected) {
            when (name) {
                "WR" -> {
                    for (line in KLineIndicators.loadIndicators("WR")) {
                        if (line.isCheck) {
                            val indicatorChannel = plugin.chartHandler
                            val cycle = line.indicatorNum
                            val lineColor = KLineIndicators.resolveColor(requireContext(), line.lineColor)
                            val lineWidth = KLineIndicators.lineWidth(line.lineWidth)
                            val lineName = "WR(${line.indicatorNum}):"
                            indicatorChannel.channel?.invokeMethod("addWr", JSONObject().apply {
                                put("cycle", cycle)
                                put("lineColor", lineColor)
                                put("lineWidth", lineWidth)
                                put("name", lineName)
                                put("value", 0.0)
                            })
                        }
                    }
                }
                "KDJ" -> {
                    val lines = KLineIndicators.loadIndicators("KDJ")
                    if (lines.size == 3) {
                        val indicatorChannel = plugin.chartHandler
                        val kColor = KLineIndicators.resolveColor(requireContext(), lines[0].lineColor)
                        val dColor = KLineIndicators.resolveColor(requireContext(), lines[1].lineColor)
                        val jColor = KLineIndicators.resolveColor(requireContext(), lines[2].lineColor)
                        val kWidth = KLineIndicators.lineWidth(lines[0].lineWidth)
                        val dWidth = KLineIndicators.lineWidth(lines[1].lineWidth)
                        val jWidth = KLineIndicators.lineWidth(lines[2].lineWidth)
                        val cycle = lines[0].indicatorNum
                        indicatorChannel.channel?.invokeMethod("showKdj", JSONObject().apply {
                            put("kColor", kColor)
                            put("dColor", dColor)
                            put("jColor", jColor)
                            put("kWidth", kWidth)
                            put("dWidth", dWidth)
                            put("jWidth", jWidth)
                            put("kName", "K:")
                            put("dName", "D:")
                            put("jName", "J:")
                            put("cycle", cycle)
                        })
                    }
                }
                "RSI" -> {
                    for (line in KLineIndicators.loadIndicators("RSI")) {
                        if (line.isCheck) {
                            val indicatorChannel = plugin.chartHandler
                            val cycle = line.indicatorNum
                            val lineColor = KLineIndicators.resolveColor(requireContext(), line.lineColor)
                            val lineWidth = KLineIndicators.lineWidth(line.lineWidth)
                            val lineName = "RSI(${line.indicatorNum}):"
                            indicatorChannel.channel?.invokeMethod("addRsi", JSONObject().apply {
                                put("cycle", cycle)
                                put("lineColor", lineColor)
                                put("lineWidth", lineWidth)
                                put("name", lineName)
                                put("value", 0.0)
                            })
                        }
                    }
                }
                "VOL" -> {
                    // Volume is drawn only in last-price mode, which matches updateSubWeights not
                    // counting VOL outside that mode.
                    if (isLastPriceMode) {
                        plugin.chartHandler.channel?.invokeMethod("showVol", null)
                    }
                }
                "MACD" -> {
                    val lines = KLineIndicators.loadIndicators("MACD")
                    // KDJ above and MACD here need exactly three line settings; otherwise nothing
                    // is added for that indicator.
                    if (lines.size == 3) {
                        val indicatorChannel = plugin.chartHandler
                        val difColor = KLineIndicators.resolveColor(requireContext(), lines[0].lineColor)
                        val demColor = KLineIndicators.resolveColor(requireContext(), lines[1].lineColor)
                        val macdColor = KLineIndicators.resolveColor(requireContext(), lines[2].lineColor)
                        val difWidth = KLineIndicators.lineWidth(lines[0].lineWidth)
                        val demWidth = KLineIndicators.lineWidth(lines[1].lineWidth)
                        val x = lines[0].indicatorNum
                        val y = lines[1].indicatorNum
                        val z = lines[2].indicatorNum
                        indicatorChannel.channel?.invokeMethod("showMacd", JSONObject().apply {
                            put("difColor", difColor)
                            put("demColor", demColor)
                            put("macdColor", macdColor)
                            put("difWidth", difWidth)
                            put("demWidth", demWidth)
                            put("difName", "DIF:")
                            put("demName", "DEA:")
                            put("macdName", "MACD:")
                            put("x", x)
                            put("y", y)
                            put("z", z)
                        })
                    }
                }
                else -> {
                    // A selected name without its own branch sends clearSubIndicators.
                    plugin.chartHandler.channel?.invokeMethod("clearSubIndicators", null)
                }
            }
        }
    }

    /**
     * Called on every onResume. It re-creates or re-wires the chart fragment, switches to the
     * current symbol and starts the error watcher.
     */
    open fun configAndRefreshFlutter() {
        val message = "configAndRefreshFlutter alreadyLoaded: $alreadyLoaded, willSwitchSymbol: $willSwitchSymbol"
        if (AppConfig.debugEnabled) Log.d("FKlineTracker", message)
        // A new chart fragment after an earlier load has to go through onFlutterUiDisplayed again,
        // so the candles are cleared and flutterReady is reset. This lets that callback run its
        // one-time setup instead of returning early.
        if (alreadyLoaded && !willSwitchSymbol && !configFlutterFragment()) {
            plugin.candleHandler.channel?.invokeMethod("clearCandles", ArrayList<Any>())
            chartViewModel.isReady = false
            flutterReady.value = false
        }

        performSwitch()

        // Bound to the view lifecycle, so it stops with the view. Each resume starts a new job and
        // keeps only the newest in the field.
        errorHandlingJob = chartViewModel.errorState
            .onEach { progressBar?.visibility = View.GONE }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * 配置 Flutter 图表 Fragment
     * @return 是否复用了已存在的 BnbFlutterFragment
     */
    fun configFlutterFragment(): Boolean {
        if (AppConfig.debugEnabled) Log.d("FKlineTracker", "configFlutterFragment")
        // The fragment always renders with a texture. renderModeName only affects the engine
        // choice and the axis border.
        val renderMode = RenderMode.texture
        // Fresh plugin instances are created on every call. Code that captures plugin in a
        // local, such as updateCandles, targets the instance current at that moment.
        methodPlugin = SkylinefPlugin()
        registerMethodHandler()
        // Both plugins are replaced here, and the new plugin calls onEngineReady once it attaches.
        val plugin = SkylinefKlinePlugin()
        this.plugin = plugin
        plugin.runWhenAttached { onEngineReady() }
        pluginHolder.plugin = plugin
        val plugins = listOf<FlutterPlugin>(methodPlugin, plugin)

        val isSurface = renderModeName == "SURFACE"
        var cachedEngineId = ""
        // An engine id is chosen only outside surface mode and when a context exists.
        // "ENGINE_GRID" takes priority over the market source, and an unknown source gets the
        // default id.
        val engineId = if (!isSurface && context != null) {
            if (requireArguments().getString("SKYLINE_KLINE_ENGINE") == "ENGINE_GRID") {
                "flutter_engine_id_kline_grid"
            } else {
                when (requireArguments().getString("bundle_from", "exchange")) {
                    "exchange" -> "flutter_engine_id_kline_spot"
                    "shield" -> "flutter_engine_id_kline_shield"
                    "future" -> "flutter_engine_id_kline_perps"
                    else -> "sylas_engine_default"
                }
            }
        } else {
            ""
        }

        // Ids in ENGINE_IDS get their engine from FlutterEngineManager. Any other id is looked up
        // in FlutterEngineCache, which may return none, in which case cachedEngineId stays empty.
        val engine: FlutterEngine? = if (engineId in ENGINE_IDS) {
            val applicationContext = requireContext().applicationContext
            FlutterEngineManager.INSTANCE.createEngine(applicationContext, engineId)
        } else {
            FlutterEngineCache.getInstance().get(engineId)
        }
        if (engine != null) {
            cachedEngineId = engineId
        }

        val existing = childFragmentManager
            .findFragmentByTag("com.landaza.marketdetail.kline.skyline.FRAGMENT_BnbFlutterFragment")
        val reusable = existing as? FinanceFlutterFragment
        val firebaseErrorLoggerRef: (String, Exception?) -> Unit = FirebaseErrorLogger.INSTANCE::invoke

        // Reuse requires an existing fragment under the tag that is still added, not released, and
        // has an engine to attach to. The reused fragment is re-wired to the new plugins, this
        // listener, the logger and the engine, and any ladders are replayed.
        if (reusable != null &&
            reusable.isAdded &&
            engine != null &&
            !reusable.isReleased
        ) {
            if (AppConfig.debugEnabled) {
                Log.d("FKlineTracker", "configFlutterFragment: reuse existing BnbFlutterFragment")
            }
            reusable.plugins = plugins
            reusable.lifecycleListener = this
            reusable.logger = firebaseErrorLoggerRef
            reusable.configureFlutterEngine(engine)
            if (gridLadders.isNotEmpty()) {
                updateCandles(gridLadders)
            }
            return true
        }

        // A new chart fragment has not received candles yet.
        hasSetCandles = false
        // Uses the cached engine when the id is in the cache. Otherwise it starts a new engine on
        // the "skylinef" route.
        val fragment: FinanceFlutterFragment =
            if (cachedEngineId.isNotEmpty() && FlutterEngineCache.getInstance().contains(cachedEngineId)) {
                val message = "use cached engine, engineId: $cachedEngineId"
                if (AppConfig.debugEnabled) Log.d("FKlineTracker", message)
                SkylineEngineFragmentBuilder(FinanceFlutterFragment::class.java, cachedEngineId)
                    .renderMode(renderMode)
                    .build()
            } else {
                val message = "use new engine, engineId: $cachedEngineId"
                if (AppConfig.debugEnabled) Log.d("FKlineTracker", message)
                FlutterFragment.NewEngineFragmentBuilder(FinanceFlutterFragment::class.java)
                    .initialRoute("skylinef")
                    .renderMode(renderMode)
                    .build()
            }
        fragment.plugins = plugins
        fragment.lifecycleListener = this
        fragment.logger = firebaseErrorLoggerRef
        if (engine != null) {
            fragment.configureFlutterEngine(engine)
        }
        // commitNow attaches the fragment synchronously, so it is in place before this method
        // returns. The replace removes any earlier fragment under the same tag.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.flutter_view_container,
                fragment,
                "com.landaza.marketdetail.kline.skyline.FRAGMENT_BnbFlutterFragment"
            ).commitNow()
        // false tells configAndRefreshFlutter that a new fragment was made, not reused.
        return false
    }

    /**
     * The plugin holder's observer is added before any plugin exists. Settings load with the same
     * source default as the rest of the class.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = pluginHolder
        lifecycle.addObserver(holder.lifecycleObserver)
        val displayViewModel = klineViewModel
        val source = arguments?.getString("bundle_from", "exchange") ?: "exchange"
        displayViewModel.loadSettings(source)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        val holder = createBinding(inflater, container)
        binding = holder
        // Throws if the subclass returned no holder.
        return holder!!.rootView
    }

    final override fun onDestroyView() {
        // Any failure while telling the chart to stop its timer is ignored, so teardown continues.
        runCatching {
            plugin.flavorHandler.channel?.invokeMethod("setIsCloseTimer", true)
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(klineSetReceiver)
        modifyOrderPriceDialog?.dismissAllowingStateLoss()
        modifyOrderPriceDialog = null
        super.onDestroyView()
        parentFragment as? ParentChartListener
    }

    /**
     * Runs each time the Flutter UI reports it is displayed, but does nothing while flutterReady
     * is already true.
     */
    override fun onFlutterUiDisplayed() {
        if (AppConfig.debugEnabled) Log.d("FKlineTracker", "onFlutterUiDisplayed")
        if (flutterReady.value) return

        setupKlineFlavors()
        // An empty setCandles comes first, so the chart starts from an empty set even when no
        // candles are buffered.
        plugin.candleHandler.channel?.invokeMethod("setCandles", ArrayList<Candle>())
        hasSetCandles = true
        if (candles.isNotEmpty()) {
            // The cover is hidden 200 ms later, and only when there were candles to show.
            binding?.maskView?.postDelayed({ setCoverVisible(false) }, 200L)
            plugin.candleHandler.channel?.invokeMethod("setCandles", candles)
            chartViewModel.isReady = true
        }
        alreadyLoaded = true
        // This can release a pending RefreshEvent into switchSubscribe through the combine in
        // subscribeLiveData.
        flutterReady.value = true

        // 横屏时根据图表高度计算主图 / 副图权重
        val heightFlow = chartHeight
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val chartView = binding?.maskContainer
            if (chartView != null) {
                val height = chartView.height
                val ctx = context
                // The 11 dp is subtracted from the container height. For example, with a height of
                // 1200 px on a screen where 11 dp is 33 px, chartHeight becomes 1167.0. Without a
                // context, 11 raw pixels are used instead.
                var offset = 11
                if (ctx != null) {
                    offset = dpToPx(ctx, 11).toInt()
                }
                heightFlow.value = height.toDouble() - offset
                heightListener?.let { chartView.removeOnLayoutChangeListener(it) }
                // Keeps chartHeight in step with later layouts such as resizes.
                val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                    heightFlow.value = v.height.toDouble() - offset
                }
                heightListener = listener
                chartView.addOnLayoutChangeListener(listener)
                weightJob?.cancel()
                // Recomputes weights whenever the sub-indicator count or the height changes.
                weightJob = combine(subIndicatorCount, heightFlow) { _, _ ->
                    updateSubWeights()
                }.launchIn(lifecycle.coroutineScope)
            }
        }

        // Replays the current order history, open orders, positions and ladders to the new chart,
        // since the collectors in onViewCreated may have run before it was ready.
        val history = if (klineViewModel.orderHistoryEnabledFlow.value == true) orderHistoryViewModel.orders.value else null
        val marks: List<TradeHistoryItem> = history?.map { it.toPositionItem() } ?: emptyList()
        if (marks != orderMarks) {
            orderMarks = marks
            plugin.flavorHandler.sendTradeHistory(marks)
        }
        val openOrders = if (klineViewModel.openOrdersEnabledFlow.value != true) emptyList() else accountViewModel.openOrders.value
        plugin.flavorHandler.sendOpenOrders(openOrders)
        // Positions are sent if either positions or liquidation prices are enabled, because the
        // liquidation line needs the position data.
        val showPositions = klineViewModel.positionEnabledFlow.value == true || klineViewModel.liqPriceEnabledFlow.value
        val positions = if (!showPositions) emptyList() else accountViewModel.positions.value
        plugin.flavorHandler.sendPositions(positions)
        if (gridLadders.isNotEmpty()) {
            updateCandles(gridLadders)
        }
    }

    /**
     * The chart is paused and any price dialog is closed before the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        pauseFlutterKline()
        modifyOrderPriceDialog?.dismissAllowingStateLoss()
        modifyOrderPriceDialog = null
        super.onPause()
    }

    /**
     * Re-registers the method handler that onStop cleared, then reconfigures and refreshes the
     * chart.
     */
    override fun onResume() {
        super.onResume()
        registerMethodHandler()
        configAndRefreshFlutter()
    }

    /**
     * Writes the same keys readData reads, so initData restores the chart after recreation.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bundle_symbol", chartViewModel.symbol)
        outState.putString("bundle_interval", chartViewModel.interval)
        outState.putInt("bundle_tick_size", chartViewModel.precision)
        outState.putInt("bundle_min_trade", minTradeNum)
        outState.putBoolean("bundle_show_float_window", showFloatWindow)
        outState.putBoolean("bundle_show_indicator_chooser", showIndicatorChooser)
        outState.putString("bundle_from", from)
        outState.putString("bundle_contract_type", chartViewModel.contractType)
        outState.putString("bundle_pair", chartViewModel.pair)
        outState.putLong("bundle_listing_time", chartViewModel.listingTime)
    }

    /**
     * The delegate holds a reference to the fragment. setupKlineFlavors sets a new one, so
     * clearing it here is undone on the next setup.
     */
    final override fun onStop() {
        super.onStop()

        // 清空KLine的方法回调释放Fragment内存
        plugin.methodsDelegate = null
        // 清空注册，防止多次注册
        with(methodPlugin) {
            // Nulling the channel makes later channel?.invokeMethod calls on this plugin do
            // nothing until it is replaced.
            channel?.setMethodCallHandler(null)
            channel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends trade marks when the history or its switch changes. A disabled switch sends an
        // empty list, and the orderMarks check skips repeats.
        orderHistoryViewModel.orders.combine(klineViewModel.orderHistoryEnabledFlow) { history, show ->
            val marks: List<TradeHistoryItem> = if (show == true) {
                history?.map { it.toPositionItem() } ?: emptyList()
            } else {
                emptyList()
            }
            if (marks != orderMarks) {
                orderMarks = marks
                plugin.flavorHandler.sendTradeHistory(marks)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every emission re-sends both the open-order flavor and the list, hidden as empty when
        // the switch is off.
        accountViewModel.openOrders.combine(klineViewModel.openOrdersEnabledFlow) { openOrders, show ->
            val shown = if (show != true) emptyList() else openOrders
            pushOpenOrderFlavor()
            plugin.flavorHandler.sendOpenOrders(shown)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        collectWithLifecycle(klineViewModel.openOrderAlignRightFlow, this) { pushOpenOrderFlavor() }

        // Also publishes the liquidation switch to the account view model's enabledFlag.
        combine(
            accountViewModel.positions,
            klineViewModel.positionEnabledFlow,
            klineViewModel.liqPriceEnabledFlow
        ) { positions, show, showLiq ->
            accountViewModel.enabledFlag.value = showLiq
            // Positions are hidden when both switches are off or the fragment is not visible.
            val shown = if ((show != true && !showLiq) || !isVisible) emptyList() else positions
            val simpleName = accountViewModel.javaClass.simpleName
            val message = "klineAccountViewModel type: $simpleName, positionsToDisplay size: ${positions.size}" +
                ", isDisplayingPositions: $show, isDisplayingLiqPrice: $showLiq" +
                ", positionsToDisplay: ${shown.size}"
            if (AppConfig.debugEnabled) Log.d(skylineTag, message)
            plugin.flavorHandler.sendPositions(shown)
            pushPositionFlavor()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        collectWithLifecycle(klineViewModel.positionAlignRightFlow, this) { pushPositionFlavor() }
        collectWithLifecycle(klineViewModel.showTpSlFlow, this) { pushPositionFlavor() }
        collectWithLifecycle(klineViewModel.liqPriceAlignRightFlow, this) { pushPositionFlavor() }

        // Countdown changes are sent only while the fragment is active and the chart is ready, and
        // interval limits are applied through isShowCountDown.
        klineViewModel.countdownEnabledFlow.onEach {
            if (isFragmentActive(this@BaseSkylineFragment) && chartViewModel.isReady) {
                val showCountDown = isShowCountDown()
                plugin.flavorHandler.channel?.invokeMethod("setIsShowCountDown", showCountDown)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The chart's host dismisses it (DialogController) by pausing it. */
    final override fun dismissDialog() = pauseFlutterKline()

    /**
     * Stops the chart. It marks the view model not ready, sends a false request on the spot or
     * futures stream, and cancels the error watcher.
     */
    open fun pauseFlutterKline() {
        if (AppConfig.debugEnabled) Log.d("FKlineTracker", "baseSkylineFragment pauseFlutterKline")
        chartViewModel.isReady = false
        val viewModel = chartViewModel
        // As elsewhere, any trade type other than "future" or "shield" uses the spot stream.
        val source = viewModel.getTradeType()
        val stream = if (source != "future" && source != "shield") {
            TelemetryUtils.spot()
        } else {
            TelemetryUtils.future()
        }
        stream.sendRequest(this, viewModel.tag, false)
        errorHandlingJob?.cancel()
    }

    /**
     * Pushes all chart styling in one pass: the delegate, floating window, main indicators or AVG
     * line, sub indicators and weights, candle look, colours, symbol and interval, countdown, axis
     * and text, close line, crossline, order-placing flags and saved drawings. It needs an
     * attached context, because several colour lookups use attachedContext!!.
     */
    open fun setupKlineFlavors() {
        var gap: Number? = 1.0
        val zero: Number = 0
        plugin.methodsDelegate = SkylineKlinePluginMethodsDelegate(this, drawLineViewModel)

        val floatingWindow = plugin.touchHandler
        // 长按信息悬浮框
        floatingWindow.setFloatingWindowEnabled(showFloatWindow)
        // The window always lists time, open, high, low, close, change and range. Volume and
        // turnover are added except for shield, and buy and sell are added except in dark mode.
        if (showFloatWindow) {
            val columns = ArrayList<FloatingColumn>()
            columns.add(FloatingColumn("time", getString(CommonR.string.account_activity_time_lab)))
            columns.add(FloatingColumn("open", getString(CommonR.string.kline_open_)))
            columns.add(FloatingColumn("high", getString(CommonR.string.kline_high)))
            columns.add(FloatingColumn("low", getString(CommonR.string.kline_low)))
            columns.add(FloatingColumn("close", getString(CommonR.string.kline_close)))
            columns.add(FloatingColumn("chg", getString(CommonR.string.kline_chg)))
            columns.add(FloatingColumn("ampl", getString(CommonR.string.kline_range) + ":"))
            if (from != "shield") {
                columns.add(FloatingColumn("vol", getString(CommonR.string.kline_vol)))
                columns.add(FloatingColumn("txn", getString(CommonR.string.kline_txn)))
            }
            if (!isDarkMode) {
                // 买入
                columns.add(FloatingColumn("buy", getString(R.string.market_detail_internal_order_history_buy)))
                // 卖出
                columns.add(FloatingColumn("sell", getString(R.string.market_detail_internal_order_history_sell)))
            }
            val parameterArr = JSONArray()
            for (col in columns) {
                parameterArr.put(JSONObject().apply {
                    put("entryKey", col.key)
                    put("title", col.title)
                })
            }
            floatingWindow.channel?.invokeMethod("setFloatingWindowColumns", parameterArr)
            val context = attachedContext
            if (context != null) {
                // 长按信息悬浮框背景色 interactive/01 + alpha 86%
                val baseColor = context.getColor(UikitR.color.color_interactive01)
                // An alpha of 0.86 × 255 truncates to 219 over the interactive colour's RGB.
                val solidColor = Color.argb(
                    (0.86f * 255).toInt(),
                    Color.red(baseColor),
                    Color.green(baseColor),
                    Color.blue(baseColor)
                )
                floatingWindow.channel?.invokeMethod("setFloatingWindowSolidColor", solidColor)
                // 长按信息悬浮框左边字体颜色 t/third
                val leftTextColor = context.getColor(UikitR.color.color_t_third)
                floatingWindow.channel?.invokeMethod("setFloatingWindowLeftTextColor", leftTextColor)
                // 长按信息悬浮框右边字体颜色
                val rightTextColor = context.getColor(UikitR.color.Color_PrimaryText)
                floatingWindow.channel?.invokeMethod("setFloatingWindowRightTextColor", rightTextColor)
            }
        }

        val lineMode: Boolean
        // The time chart draws only an AVG line on the main area (not for shield) and is drawn as
        // a line rather than as candles.
        if (chartViewModel.interval == "time") {
            val indicatorChannel = plugin.chartHandler
            indicatorChannel.clearMainIndicators()
            if (from != "shield") {
                // 分时图主图画AVG
                val avgColor = pageData.avgLineColor
                indicatorChannel.channel?.invokeMethod("showAvg", JSONObject().apply {
                    put("cycle", 0)
                    put("lineColor", avgColor)
                    put("lineWidth", 1.0)
                    put("name", "AVG")
                    put("value", 0.0)
                })
            }
            lineMode = true
        } else {
            // Resetting mainIndicator first means the stored name never matches the current one,
            // so toggleMainIndicator applies it instead of clearing it.
            mainIndicator = null
            toggleMainIndicator(StorageManager.getInstance().kvStore.getString("kLineMainIndicator", "MA"))
            lineMode = false
        }

        val darkMode = isDarkMode
        val selected = subIndicators
        // In dark mode the sub chart gets zero weight and all sub indicators and volume are
        // removed. Otherwise the stored selection is reloaded and redrawn.
        if (darkMode) {
            plugin.flavorHandler.channel?.invokeMethod("updateWeightFlavor", JSONObject().apply {
                put("subWeight", zero.toInt())
            })
            plugin.chartHandler.channel?.invokeMethod("clearSubIndicatorsAndVol", null)
        } else {
            // 重置指标类型为用户上次选择本地值
            selected.clear()
            selected.addAll(SubIndicatorResolver.getSubIndicators(StorageManager.getInstance()))
            toggleSubIndicator(null)
        }

        subIndicatorCount.value = selected.size
        // Day, week and month intervals show dates only. Every other interval, such as "1h", also
        // shows hours and minutes.
        val timeFormat = if (chartViewModel.interval != "1d" && chartViewModel.interval != "1w" &&
            chartViewModel.interval != "1M"
        ) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
        if (!darkMode) resetIndicators()
        val lensChannel = plugin.klineHandler
        // Throws if the fragment is not attached to a context.
        val shadowColor = attachedContext!!.getColor(BaseR.color.Color_CardBg)
        lensChannel.channel?.invokeMethod("setLensShadowColor", shadowColor)

        val flavorChannel = plugin.flavorHandler
        // Width 7.0, gap 1.0 and minWidth 1.0 are sent only before the first load. After that all
        // three are null and left out of the message.
        val width: Number?
        val minWidth: Number?
        if (!alreadyLoaded) {
            width = 7.0
            minWidth = gap
        } else {
            gap = null
            minWidth = null
            width = null
        }
        val linkColorRes = UikitR.color.color_t_link
        val lineColor = attachedContext!!.getColor(linkColorRes)
        val startBaseColor = attachedContext!!.getColor(linkColorRes)
        // The line fill starts at half alpha: 0.5 × 255 truncates to 127, placed in the top byte
        // over the link colour's RGB. It ends fully transparent, since 255 × 0.0 gives alpha 0.
        val startColor = (min(255, max(0, (0.5f * 255f).toInt())) shl 24) + (startBaseColor and 0xffffff)
        val endBaseColor = attachedContext!!.getColor(linkColorRes)
        val endColor = (min(255, max(0, (255f * 0.0f).toInt())) shl 24) + (endBaseColor and 0xffffff)
        flavorChannel.channel?.invokeMethod("updateCandleFlavor", JSONObject().apply {
            width?.let { put("width", it.toDouble()) }
            gap?.let { put("gap", it.toDouble()) }
            put("shadowLineWidth", 1.0)
            minWidth?.let { put("minWidth", it.toDouble()) }
            put("lineMode", lineMode)
            put("lineModeLineColor", lineColor)
            put("lineModeStartColor", startColor)
            put("lineModeEndColor", endColor)
        })

        val increaseColor = pageData.getIncreasingTextColor()
        val decreaseColor = pageData.getDecreasingTextColor()
        val config = pageData
        val increaseFill = config.increasingFill
        val decreaseFill = config.decreasingFill
        flavorChannel.channel?.invokeMethod("updateCreaseFlavor", JSONObject().apply {
            put("increaseColor", increaseColor)
            put("decreaseColor", decreaseColor)
            put("decreaseFill", decreaseFill)
            put("increaseFill", increaseFill)
        })

        flavorChannel.channel?.invokeMethod("setSymbol", chartViewModel.symbol)
        flavorChannel.channel?.invokeMethod("setInterval", chartViewModel.interval)

        val displayViewModel = klineViewModel
        val source = from
        val countdownSetting = displayViewModel.countdownEnabledState
        val settings = StorageManager.getInstance()
        // Only "exchange" reads the spot countdown flag; every other source, including shield,
        // reads the perpetual one.
        val market = if (source == "exchange") "spot" else "perpetual"
        countdownSetting.value = settings.kvStore.getBoolean("kline_countdown_enabled_$market", false)
        val showCountDown = isShowCountDown()
        flavorChannel.channel?.invokeMethod("setIsShowCountDown", showCountDown)
        flavorChannel.channel?.invokeMethod("showWatermarkLogo", zero)

        val axisColor: Number?
        val borderColor: Number?
        val axisTextColor: Number?
        val markTextColor: Number?
        val context = attachedContext
        if (context != null) {
            val bgColorRes = if (isDarkMode) UikitR.color.color_bg1 else UikitR.color.color_interactiveBg
            axisColor = context.getColor(bgColorRes)
            borderColor = context.getColor(UikitR.color.color_line)
            axisTextColor = context.getColor(UikitR.color.color_t_third)
            markTextColor = context.getColor(UikitR.color.Color_PrimaryText)
        } else {
            axisColor = null
            borderColor = null
            axisTextColor = null
            markTextColor = null
        }
        // The axis border is drawn only when the render mode name is "SURFACE".
        val showBorder = renderModeName == "SURFACE"
        flavorChannel.channel?.invokeMethod("updateAxisFlavor", JSONObject().apply {
            axisColor?.let { put("color", it.toInt()) }
            borderColor?.let { put("borderColor", it.toInt()) }
            put("textEndPadding", 5.0)
            put("indicatorTextStartPadding", 5.0)
            put("showBorder", showBorder)
        })

        val tickSize = chartViewModel.precision
        // The tick size and the indicator decimal size both come from the view model's precision.
        val lotSize = minTradeNum
        val decimalSize = chartViewModel.precision
        flavorChannel.channel?.invokeMethod("updateTextFlavor", JSONObject().apply {
            axisTextColor?.let { put("axisTextColor", it.toInt()) }
            markTextColor?.let { put("markTextColor", it.toInt()) }
            put("numberTickSize", tickSize)
            put("numberLotSize", lotSize)
            put("indicatorDecimalSize", decimalSize)
            put("dateFormatPattern", timeFormat)
            put("font", "Din")
            put("locale", "en_US")
            put("language", "en")
        })

        // Without a context, the close-line flavor is skipped and the crossline only gets hover
        // enabled.
        val closeContext = attachedContext
        if (closeContext != null) {
            val closeTextColor = closeContext.getColor(linkColorRes)
            val closeLabelStrokeColor = closeContext.getColor(UikitR.color.color_primaryAccent01)
            val closeLabelSolidColor = closeContext.getColor(CommonR.color.skylinef_closeline_rect_color)
            val closeLineColor = closeContext.getColor(UikitR.color.color_t_third)
            val closeTriangleColor = closeContext.getColor(linkColorRes)
            val countdownTextColor = closeContext.getColor(UikitR.color.color_t_secondary)
            flavorChannel.channel?.invokeMethod("updateCloseInfoFlavor", JSONObject().apply {
                put("closeTextColor", closeTextColor)
                put("countdownTextColor", countdownTextColor)
                put("closeLabelStrokeColor", closeLabelStrokeColor)
                put("closeLabelSolidColor", closeLabelSolidColor)
                put("closeLabelPadding", 2.0)
                put("closeLineColor", closeLineColor)
                put("closeTriangleColor", closeTriangleColor)
                put("closeContainerRadius", 0.0)
                put("closeTriangleVisible", true)
            })

            val crossLineColor = closeContext.getColor(CommonR.color.skylinef_crossline_color)
            val crossTextColor = closeContext.getColor(R.color.color_eaecef)
            val crossTextRectColor = closeContext.getColor(UikitR.color.Color_ToastBg)
            val crossCircleColor = closeContext.getColor(linkColorRes)
            flavorChannel.channel?.invokeMethod("updateCrosslineFlavor", JSONObject().apply {
                put("lineColor", crossLineColor)
                put("circleColor", crossCircleColor)
                put("textRectColor", crossTextRectColor)
                put("textColor", crossTextColor)
                put("hover", true)
            })
        } else {
            flavorChannel.channel?.invokeMethod("updateCrosslineFlavor", JSONObject().apply {
                put("hover", true)
            })
        }

        flavorChannel.channel?.invokeMethod("updatePlaceOrderFlavor", JSONObject().apply {
            put("enablePlaceOrder", false)
            put("enableDrag", false)
            put("isPlacingOrder", false)
        })

        // Saved drawings are restored 200 ms after the plugin attaches, and only if any exist.
        if (drawLineViewModel.hasDrawLines.value == true) {
            val plugin = this.plugin
            plugin.runWhenAttached(DelayedLaunchAction(200L) { drawLineViewModel.restoreDrawLines() })
        }

        val placeOrderChannel = plugin.flavorHandler
        placeOrderChannel.channel?.invokeMethod("updatePlaceOrderFlavor", JSONObject().apply {
            put("enablePlaceOrder", false)
            put("enableDrag", false)
            put("isPlacingOrder", false)
        })
    }

    /** 动态更新主图 / 副图权重，根据开启的副图数量压缩副图空间 */
    fun updateSubWeights() {
        // VOL is not drawn outside last-price mode, so it is not counted there.
        val lastPriceMode = isLastPriceMode
        val selected = subIndicators
        val count = if (!lastPriceMode && selected.contains("VOL")) {
            selected.size - 1
        } else {
            selected.size
        }
        // With no drawn sub indicators, the sub area gets zero weight.
        if (count == 0) {
            plugin.flavorHandler.channel?.invokeMethod("updateWeightFlavor", JSONObject().apply {
                put("subWeight", 0)
            })
            return
        }

        val subHeight = subChartHeightPx * count
        // Without a binding, no weights are sent.
        val chartView = binding?.maskContainer ?: return
        val available = chartView.height

        fun updateWeightPlugin(main: Int, sub: Int) {
            plugin.flavorHandler.channel?.invokeMethod("updateWeightFlavor", JSONObject().apply {
                put("mainWeight", main)
                put("subWeight", sub)
            })
        }

        // If the sub charts would need half the height or more, main and sub are weighted 1:1. For
        // example, with two subs at 210 px each (420) and a height of 1500, the weights are 1080
        // and 420; with a height of 800, 420 ≥ 400 gives 1:1.
        if (subHeight >= available / 2) {
            updateWeightPlugin(1, 1)
        } else {
            updateWeightPlugin(available - subHeight, subHeight)
        }
    }

    /** 重置副图指标为本地保存的配置 */
    @Throws(JSONException::class)
    open fun resetIndicators() {
        // Replaces the in-memory selection with the stored one and redraws without toggling
        // anything.
        val selected = subIndicators
        selected.clear()
        selected.addAll(SubIndicatorResolver.getSubIndicators(StorageManager.getInstance()))
        toggleSubIndicator(null)
    }

    /**
     * "exchange" maps to spot and "shield" to shield; every other value, including "future", uses
     * the futures account view model.
     */
    val accountViewModel: KlineAccountViewModel
        get() = when (arguments?.getString("bundle_from", "exchange")) {
            "exchange" -> spotAccountViewModel
            "shield" -> shieldAccountViewModel
            else -> futuresAccountViewModel
        }

    /**
     * "future" and "shield" have their own history view models; every other value uses the trade
     * one.
     */
    val orderHistoryViewModel: KlineOrderHistoryViewModel
        get() = when (arguments?.getString("bundle_from", "exchange")) {
            "future" -> futuresOrderHistoryViewModel
            "shield" -> shieldOrderHistoryViewModel
            else -> tradeOrderHistoryViewModel
        }

    /**
     * Switches the chart to another symbol or interval. It applies immediately through
     * performSwitch when initData has already run, and otherwise stores the values for initData to
     * read. The floating window is always turned on.
     */
    override fun showOptionsDialog(
        symbol: String,
        interval: String,
        tickSize: Int,
        minTrade: Int,
        showIndicatorChooser: Boolean,
        pair: String?,
        contractType: String?,
        forceConfigFlutter: Boolean,
        baseAsset: String?,
        quoteAsset: String?,
        listingTime: Long
    ) {
        willSwitchSymbol = false
        chartViewModel.symbol = symbol
        chartViewModel.interval = interval
        chartViewModel.precision = tickSize
        minTradeNum = minTrade
        showFloatWindow = true
        this.showIndicatorChooser = showIndicatorChooser
        chartViewModel.listingTime = listingTime
        if (pair != null) {
            chartViewModel.pair = pair
        }
        if (contractType != null) {
            chartViewModel.contractType = contractType
        }
        val message = "switch symbol: ${chartViewModel.symbol}, interval: ${chartViewModel.interval}" +
            ", skylineViewModel.isWorked: ${chartViewModel.isActive}, forceConfigFlutter: $forceConfigFlutter" +
            ", listingTime: $listingTime"
        if (AppConfig.debugEnabled) Log.i("FKlineTracker", message)
        if (chartViewModel.isActive) {
            performSwitch()
            pendingArguments = null
            return
        }
        // 页面尚未初始化，先缓存参数
        pendingArguments = Bundle().apply {
            putString("bundle_symbol", chartViewModel.symbol)
            putString("bundle_interval", chartViewModel.interval)
            putInt("bundle_tick_size", chartViewModel.precision)
            putInt("bundle_min_trade", minTradeNum)
            putBoolean("bundle_show_float_window", showFloatWindow)
            putBoolean("bundle_show_indicator_chooser", this@BaseSkylineFragment.showIndicatorChooser)
            putString("bundle_from", from)
            // A null pair or contract type is stored as null, which readData turns into "" through
            // its defaults.
            putString("bundle_contract_type", contractType)
            putString("bundle_pair", pair)
            putLong("bundle_listing_time", listingTime)
        }
    }

    /**
     * The countdown is never shown on the time chart or the "1s" interval, whatever the setting.
     */
    fun isShowCountDown(): Boolean {
        val enabled = klineViewModel.countdownEnabledFlow.value
        val interval = chartViewModel.interval
        return enabled && interval != "time" && interval != "1s"
    }

    enum class EndViewType {
        DrawLine,
        Normal
    }

    /**
     * One switch request; subscribeLiveData sets its handled flag after calling switchSubscribe.
     */
    class RefreshEvent : Event<Unit>(Unit)

    /**
     * Implemented by the parent fragment. Double taps set to switch screens and dismissing the
     * sub-view chooser call it, and nothing happens if the parent does not implement it.
     */
    interface ParentChartListener {
        fun onSwitchHorizontalScreen()
    }

    inner class KlineSetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any broadcast with this action redraws both main and sub indicators from the current
            // selection.
            if (intent?.action == "change_kline_set_filter") {
                toggleMainIndicator(null)
                toggleSubIndicator(null)
            }
        }
    }
}
