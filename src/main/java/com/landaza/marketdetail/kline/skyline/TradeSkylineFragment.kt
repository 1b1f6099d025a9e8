/*
 * Trade-screen variant of SkylineFragment that hides the option and divider views, configures the
 * Flutter chart once per reset, and pushes order history, open orders and positions to the chart's
 * flavor handler. Which of these are shown depends on stored boolean preferences and the
 * "bundle_from" argument. showOptionsDialog opens a chart-load record in ChartLoadTracker, keyed
 * by the track of the chosen type. onChartReady later closes that record and logs it only when its
 * symbol matches and it is under 30 seconds old. Both paths check the main thread before touching
 * the shared tracker state.
 */
package com.landaza.marketdetail.kline.skyline

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.finance.skylinef.plugin.HorizontalAlign
import com.landaza.base.track.AppEventTracker
import com.landaza.futures.common.ChartLoadTracker
import com.landaza.marketdetail.repo.BooleanPrefWriter
import com.landaza.marketdetail.repo.DisplayKeys
import com.landaza.marketdetail.repo.PositionsDisplayKeys
import com.landaza.util.AppConfig
import app.prefs.OrderHistoryRepo
import app.prefs.PreferenceWriteTask
import app.settings2.StorageManager
import util.decimal.ChartLoadTrackAction
import io.reactivex.Completable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.json.JSONObject

/**
 * TradeFragment 的 Skyline 实现
 */
@ExperimentalCoroutinesApi
class TradeSkylineFragment : SkylineFragment() {

    /**
     * Guards configAndRefreshFlutter so the parent configuration runs once; showOptionsDialog
     * clears it when resetState is true to force another run.
     */
    @JvmField
    var flutterConfigured = false

    /** 埋点: 当前图表正在加载的品数走组, null 表示本轮 showOptionsDialog 未归属任何有效 track*/
    @JvmField
    var chartTrackType: ChartLoadTracker.Type? = null

    /** 埋点: 当前图表正在加载的品数对符含义 showOptionsDialog 传入的 symbol*/
    @JvmField
    var chartSymbol: String? = null

    /**
     * Returns early when tracking is off: no type, a null or blank symbol, or no state for the
     * track. On every later path state.symbol ends up equal to the latest symbol, and the record
     * is cleared only once it has been reported or has expired.
     */
    override fun onChartReady() {
        val type = chartTrackType ?: return
        val loads = ChartLoadTracker.loads
        val expectedSymbol = chartSymbol ?: return
        if (expectedSymbol.isBlank()) return

        ChartLoadTracker.checkMainThread()
        val state = loads[type.track] ?: return

        // 调用 chartReady 时 symbol 可能已被刷新其它 showOptionsDialog 更新, 只有 symbol 一致时才上报
        val pending = state.record
        if (pending == null) {
            state.symbol = expectedSymbol
            return
        }
        // A record opened for another symbol stays pending; only the remembered symbol is updated.
        if (pending.name != expectedSymbol) {
            state.symbol = expectedSymbol
            return
        }
        // Example: startTime 1000 and now 4500 give an elapsed time of 3500 ms.
        val chartReadyElapsed = SystemClock.elapsedRealtime() - pending.startTime

        // 超过 30 秒视为无效记录
        if (chartReadyElapsed >= 30000L) {
            state.record = null
            state.symbol = expectedSymbol
            return
        }


        // An endTime that is already set is kept, so the first measured duration is the one
        // reported.
        if (pending.endTime == null) {
            pending.endTime = chartReadyElapsed
        }
        val isInit = pending.screen == null
        val endTime = pending.endTime ?: (SystemClock.elapsedRealtime() - pending.startTime)
        AppEventTracker.logEvent(
            "TradePage",
            "core_kline_chart_load",
            ChartLoadTrackAction(type, isInit, pending, endTime)
        )

        // Clearing the record means a repeated onChartReady for the same load hits the pending ==
        // null branch and logs nothing.
        state.symbol = pending.name
        state.record = null
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Trade接口隐藏自选按钮和分割线
        binding?.apply {
            optionView?.visibility = View.GONE
            dividerView?.visibility = View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // 初始化时设置 activity
        activity?.let { accountViewModel.attachActivity(it) }
    }

    /**
     * Skips the parent call while flutterConfigured is true, so repeated calls do not reconfigure
     * the chart.
     */
    override fun configAndRefreshFlutter() {
        if (flutterConfigured) {
            return
        }
        super.configAndRefreshFlutter()
        flutterConfigured = true
    }


    override fun onResume() {
        super.onResume()
        klineViewModel.loadAccountSettings()
        klineViewModel.loadOpenOrderSettings()
        // 使用bundle中的tradeType或默认值
        val tradeTypeArg = arguments?.getString("bundle_from", "exchange") ?: "future"
        klineViewModel.loadPositionSettings(tradeTypeArg)
    }

    /**
     * 重置副图权重并清除副图指标和成交量
     */
    override fun resetIndicators() {
        // precision is always 0, so subWeight is sent as 0. If either channel is null, its step is
        // skipped without error.
        val orderPlugin = plugin.flavorHandler
        val precision: Number? = 0
        orderPlugin.channel?.let { channel ->
            channel.invokeMethod("updateWeightFlavor", JSONObject().apply {
                precision?.let { put("subWeight", it.toInt()) }
            })
        }
        plugin.chartHandler.channel?.invokeMethod("clearSubIndicatorsAndVol", null)
    }

    /**
     * 处理 showOptionsDialog 时的委单和持仓相关逻辑
     */
    override fun showOptionsDialog(
        symbol: String,
        displayName: String,
        startIndex: Int,
        endIndex: Int,
        useCache: Boolean,
        interval: String?,
        timeZone: String?,
        resetState: Boolean,
        baseUnit: String?,
        quoteUnit: String?,
        tradeType: Long
    ) {
        // 埋点戳记
        // TradeFragment 的入口来源由 bundle_from 决定加载追踪类型
        val tradeAssFrom = arguments?.getString("bundle_from", "exchange") ?: "future"
        // Any other source gives null, which disables tracking for this call and makes
        // onChartReady return early.
        chartTrackType = when (tradeAssFrom) {
            "exchange" -> ChartLoadTracker.Type.SPOT
            "future" -> ChartLoadTracker.Type.PERP
            "shield" -> ChartLoadTracker.Type.SHIELD
            else -> null
        }

        chartSymbol = symbol
        // 记录加载开始
        val trackType = chartTrackType
        val canTrack = trackType != null && !symbol.isBlank()
        if (canTrack) {
            ChartLoadTracker.checkMainThread()
            val state = ChartLoadTracker.loads.getOrPut(trackType!!.track) { ChartLoadTracker.ChartLoadState() }
            val pending = state.record
            val now = SystemClock.elapsedRealtime()
            // A new record starts when nothing fresh is pending for this symbol and the chart is
            // not already showing it. Example: if "A" is pending and "B" arrives, a record for "B"
            // starts. If "A" arrives again within 30 s, the old start time is kept. If nothing is
            // pending and "A" equals state.symbol, no record is made.
            if ((pending == null || pending.name != symbol || now - pending.startTime >= 30000L) &&
                (pending != null || symbol != state.symbol)
            ) {
                // The record keeps the previously loaded symbol, the new symbol and the start
                // time.
                state.record = ChartLoadTracker.LoadRecord(state.symbol, symbol, now)
            }
        }

        // The flag is reset before the parent handles the new symbol, so configuration runs again
        // first.
        if (resetState) {
            flutterConfigured = false
            configAndRefreshFlutter()
        }
        super.showOptionsDialog(
            symbol,
            displayName,
            startIndex,
            endIndex,
            useCache,
            interval,
            timeZone,
            resetState,
            baseUnit,
            quoteUnit,
            tradeType
        )

        // 加载账户设置
        klineViewModel.loadAccountSettings()
        // 加载委单设置
        klineViewModel.loadOpenOrderSettings()
        // 加载持仓设置
        val tradeTypeArg = arguments?.getString("bundle_from", "exchange") ?: "future"
        // Reloads the same settings as onResume, using the same argument fallbacks.
        klineViewModel.loadPositionSettings(tradeTypeArg)

        // 处理历史订单开关
        setupKlineOrderHistory(symbol, baseUnit, quoteUnit)

        setupKlineOpenOrders(symbol, baseUnit, quoteUnit)

        setupKlinePositions(symbol, baseUnit, quoteUnit)

    }

    /**
     * 设置历史订单
     */
    private fun setupKlineOrderHistory(symbol: String?, baseUnit: String?, quoteUnit: String?) {
        // The flag defaults to false when the key is absent. It is copied into openOrderLoading
        // and the history view model before the symbol is updated and the history refreshed.
        val orderHistoryKey = OrderHistoryRepo.orderHistoryKey
        val savedStates = StorageManager.getInstance().store.getBoolean(orderHistoryKey, false)
        klineViewModel.openOrderLoading.value = savedStates
        // With no scheduler given, subscribe runs the write on the calling thread.
        Completable.fromAction(PreferenceWriteTask(savedStates)).subscribe()
        orderHistoryViewModel.active.value = savedStates
        orderHistoryViewModel.updateSymbol(symbol, baseUnit, quoteUnit)
        orderHistoryViewModel.forceRefreshOrderHistoryIfNeeded()
        // When history is off, an empty list clears any trades already drawn on the chart.
        if (!savedStates) {
            plugin.flavorHandler.sendTradeHistory(emptyList())
        }
    }

    /**
     * 设置委单信息
     */
    private fun setupKlineOpenOrders(symbol: String?, baseUnit: String?, quoteUnit: String?) {
        val openOrdersKey = DisplayKeys.openOrdersKey
        // The open-orders flag is read the same way, defaulting to false.
        val savedStates = StorageManager.getInstance().store.getBoolean(openOrdersKey, false)
        klineViewModel.positionLoading.value = savedStates
        Completable.fromAction(BooleanPrefWriter(savedStates)).subscribe()
        accountViewModel.showOpenOrders.value = savedStates
        accountViewModel.setSymbol(symbol, baseUnit, quoteUnit)
        accountViewModel.forceRefreshOpenOrdersIfNeeded()

        val orderPlugin = plugin.flavorHandler
        // Alignment follows the current value of openOrderAlignRightFlow; close and edit are
        // always enabled.
        val align = if (klineViewModel.openOrderAlignRightFlow.value) HorizontalAlign.Right else HorizontalAlign.Left
        orderPlugin.channel?.let { channel ->
            channel.invokeMethod("updateOpenOrderFlavor", JSONObject().apply {
                put("horizontalAlign", align.name)
                put("enableClose", true)
                put("enableEdit", true)
            })
        }
        if (AppConfig.isDebug) {
            Log.d("TradeSkylineFragment", "setupKlineOpenOrders, shouldDisplay: $savedStates")
        }
        // When orders are off, an empty list clears them from the chart. Otherwise the current
        // snapshot of openOrders is sent once; this method does not push later changes.
        if (!savedStates) {
            orderPlugin.sendOpenOrders(emptyList())
        } else {
            val openOrders = accountViewModel.openOrders.value
            if (AppConfig.isDebug) {
                Log.d("TradeSkylineFragment", "setupKlineOpenOrders, openOrders.size: ${openOrders.size}")
            }
            orderPlugin.sendOpenOrders(openOrders)
        }
    }


    /**
     * 设置持仓信息
     */
    private fun setupKlinePositions(symbol: String?, baseUnit: String?, quoteUnit: String?) {
        val positionsKey = PositionsDisplayKeys.positionsKey
        val tradeTypeArg = arguments?.getString("bundle_from", "exchange") ?: "future"

        // In shield mode positions are shown regardless of the stored preference.
        val shouldDisplayPositions = if (tradeTypeArg == "shield") {
            // shield 模式下始终显示
            true
        } else {
            StorageManager.getInstance().store.getBoolean(positionsKey, false)
        }

        val shouldDisplayLiqPrice = klineViewModel.liqPriceEnabledFlow.value

        // The view model gets the trade type together with the resolved display flag.
        klineViewModel.updateShieldState(tradeTypeArg, shouldDisplayPositions)

        accountViewModel.getActiveFlow().value = shouldDisplayPositions
        accountViewModel.enabledFlag.value = shouldDisplayLiqPrice
        accountViewModel.refreshFlag.value = klineViewModel.positionPnlRoeModeFlow.value
        accountViewModel.setSymbol(symbol, baseUnit, quoteUnit)
        accountViewModel.refresh()

        if (AppConfig.isDebug) {
            Log.d(
                "TradeSkylineFragment",
                "setupKlinePositions, tradeType: ${arguments?.getString("bundle_from", "exchange")}, shouldDisplayPositions: $shouldDisplayPositions, shouldDisplayLiqPrice: $shouldDisplayLiqPrice"
            )
        }

        pushPositionFlavor()

        // Positions are sent when either positions or the liquidation price is enabled; a null
        // positions value is sent as an empty list.
        if (shouldDisplayPositions || shouldDisplayLiqPrice) {
            val positionsListData = accountViewModel.positions.value ?: emptyList()
            if (AppConfig.isDebug) {
                Log.d("TradeSkylineFragment", "setupKlinePositions, positions.size: ${positionsListData.size}")
            }
            plugin.flavorHandler.sendPositions(positionsListData)
        } else {
            // 两者都不显示时清空持仓
            plugin.flavorHandler.sendPositions(emptyList())
        }
    }

}
