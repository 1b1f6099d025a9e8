/*
 * Routes one-argument callbacks from futures trading, grid, campaign, referral, settings and
 * market-detail screens to the behaviour picked by actionId, which is fixed at construction along
 * with the target it acts on. Each call casts target, and usually the argument, to the types that
 * id expects, then toggles views, rewrites view-model state, reloads data blocks, navigates,
 * tracks events or starts a request. The dispatcher keeps no state of its own; everything it
 * changes lives on the target. Every id returns Unit except 18, which returns the enriched pair,
 * and ids outside 0 to 28, which return a Completable.
 */
package com.landaza.futures.openorder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.v_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.text.selection.w_2
import androidx.compose.foundation.z1_2
import com.data.datacentral.SimpleDataBlock
import blockobserve.BlockObservers
import analytics.Analytics
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.dialog.BottomOkDialog
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ContextUtils
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.CommonTracer
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.MarginSymbol
import com.landaza.data.beans.MarketPair
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.PerpetualContractResponse
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.futures.common.R
import com.landaza.futures.common.activity.FutureTermActivity
import com.landaza.futures.common.exts.FuturePairTextKt
import com.landaza.futures.common.utils.FutureSymbolUtils
import com.landaza.futures.features.bots.UmTradeBotsSubTab
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.preference.FutureOrderConfirmationActivity
import com.landaza.futures.preference.FuturePreferenceActivity
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.futures.trade.component.TradeHeaderComponent
import com.landaza.futures.trade.component.UmTradeKlineComponent
import com.landaza.futures.trade.component.FutureBalanceComponent
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.grid.model.GridDirection
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.detail.PerpGridDetailUiMapper
import com.landaza.grid.perp.detail.PerpGridDetailTab
import com.landaza.grid.perp.detail.PerpGridOrderDetailViewModel
import com.landaza.growth.points.CampaignStageViewModel
import com.landaza.growth.points.EpochItem
import com.landaza.growth.points.ViewModelObserver
import com.landaza.growth.referral.ReferralActivity
import com.landaza.launcher.activities.main.SettingAboutActivity
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.activityland.FutureMarketDetailLandActivity
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.activityland.UMMarketLandActivity
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.component.bottominfo.component.FinanceMDTradeInfoComponentFragment
import com.landaza.marketdetail.kline.controller.KLineController
import com.landaza.marketdetail.kline.dialog.KlineSettingCountdownDialog
import com.landaza.marketdetail.kline.dialog.KlineSettingPositionsDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.ConfigValueSetter
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import component.ComponentHost
import component.ComponentOwner
import app.block.FutureExchangeInfoBlock
import dispatch.ConnectionService
import app.currency.FutureMarketDataBlock
import app.binding2.ItemSwitchSettingBinding
import app.grid.data.GridOrderDetail
import app.grid.GridTradeLocator
import app.grid.track.GridStatusTrackAction
import app.binding.CheckboxTipsListBinding
import app.binding.CheckboxTipsRowBinding
import app.actions.ActionDispatcher
import app.currency4.MarketDataLiveData
import app.dispatch.FragmentConsumer
import pageowner.FuturesBaseOpenOrderOwner
import stage.rh.ApiHost
import app.lanlara.MarketPrice
import rxconsumer.ConsumerFunction
import mainthread.MainScheduler
import schedulers.IoScheduler
import app.settings2.StorageManager
import app.kline.AlnoNorNavigator
import app.trade.FutureOrderViewModel
import holder.ValueHolder
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.update

/**
 * Single-argument callback shared by several screens; [actionId] selects the behaviour
 * applied to [target].
 */
class OpenOrderActionDispatcher(val target: Any?, val actionId: Int) :
    (Any?) -> Any? {
    /**
     * The casts tie each id to one target type and one argument type, so passing a different
     * target or a different argument type, or null where the cast is non-null, throws before any
     * work is done; ids 9, 10, 17 and 27 never read the argument's value.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            // Nothing is observed when the host has no FutureMarketDataBlock; otherwise the
            // fragment observes that block with a TwapCallbackDispatcher carrying id 4.
            0 -> {
                val it: Any? = p1
                val fragment = target as UmBaseOpenOrderFragment
                (it as ComponentHost).find(FutureMarketDataBlock::class.java)?.let { provider ->
                    BlockObservers.observe(fragment, provider, TwapCallbackDispatcher(fragment, 4))
                }
            }
            1 -> {
                // Each call inverts the switch's checked state no matter which TextView was
                // passed, so two calls restore the original state.
                val it: TextView = p1 as TextView
                (target as ItemSwitchSettingBinding).apply { switchView.isChecked = !switchView.isChecked }
            }
            // valueText and hintText always get opposite selection states; for example, a
            // non-empty list with isolated false makes isCrossed true, selecting valueText and
            // clearing hintText.
            2 -> {
                val list: CopyOnWriteArrayList<*>? = p1 as CopyOnWriteArrayList<*>?
                val fragment = target as ChangeMarginTypeDialogFragment
                // A null or empty list always selects isolated, even when the dialog's own choice
                // is cross margin.
                val isCrossed = !list.isNullOrEmpty() && !fragment.isolated
                // With no binding yet, neither choice's selection changes.
                fragment.binding?.let {
                    it.valueText.isSelected = isCrossed
                    it.hintText.isSelected = !isCrossed
                }
            }
            3 -> {
                val checked: Boolean = p1 as Boolean
                val activity = target as FutureOrderConfirmationActivity
                // copy keeps every other confirmation field and replaces only isReduceOnly, so the
                // activity's orderConfirmation reference changes on each call.
                activity.orderConfirmation = activity.orderConfirmation.copy(isReduceOnly = checked)
            }
            4 -> {
                val result: Boolean? = p1 as Boolean?
                val activity = target as FuturePreferenceActivity
                // The new state copies activity.viewModel with only positionModeText replaced and
                // is written to viewModelState; true picks the "two" string, while false and null
                // both pick the "one" string.
                activity.viewModel.let {
                    activity.viewModelState.value = it.copy(
                        positionModeText = if (result == true) {
                            activity.getString(R.string.future_position_setting_two)
                        } else activity.getString(R.string.future_position_setting_one))
                }
            }
            5 -> {
                // Nothing happens when the response has no data; otherwise a contract status of
                // CLOSE or DELIVERED on the last recorded symbol searches the fragment's market
                // pairs for the next contract symbol, each status handing it to a different
                // callback.
                val res: PerpetualContractResponse = p1 as PerpetualContractResponse
                val fragment = target as FutureTradeFragment
                res.data?.let {
                    if (it.s == AlnoNorNavigator.getLastAlnoNor()) {
                        when (it.cs) {
                            "CLOSE" -> FutureSymbolUtils.findNextContractSymbol(fragment.selectedPair, fragment.marketData?.pairs) { next -> TwapCallbackDispatcher(fragment, 11).invoke(next) }
                            "DELIVERED" -> FutureSymbolUtils.findNextContractSymbol(fragment.selectedPair, fragment.marketData?.pairs) { next -> h0_2(fragment, 29).invoke(next) }
                            else -> {}
                        }
                    }
                    // Both blocks reload for any non-null data, even when the symbol differs from
                    // the last recorded one or the status is neither CLOSE nor DELIVERED.
                    ComponentOwner.reload(FutureMarketDataBlock::class.java)
                    ComponentOwner.reload(SimpleDataBlock::class.java)
                }
            }
            6 -> {
                val it: ImageView = p1 as ImageView
                target as FutureBalanceComponent
                val fragment = target.fragment as? FuturesBaseOpenOrderOwner
                // The click event is sent only when the hosting fragment is a
                // FuturesBaseOpenOrderOwner, and it is sent before the login check, so it is
                // recorded even when the rest of the handler does nothing.
                if (fragment != null) {
                    val url = fragment.trackUrl()
                    val event = Analytics.with(AppContextHolder.get()).click()
                    event.attach(it)
                    event.put("oop", "module")
                    event.put(url, "\$url")
                    event.send()
                }
                // The rest runs only when navigateToLoginIfNeeded returns true.
                if (LoginManager.navigateToLoginIfNeeded(target.context)) {
                    // As TradeHeaderComponent.checkLoginAllowed: history only once the futures
                    // account is open. panelState must be a FutureOrderViewModel, else `!!` throws.
                    if ((target.panelState as? FutureOrderViewModel)!!.loginAllowed) {
                        // With no binding the index is -1, so getOrNull yields null and the result
                        // is false; for example, currentItem 2 whose tab tag is "bots", with the
                        // bots sub-tab on GRID, gives true.
                        val isGirdBot: Boolean =
                            target.tabTitles.getOrNull(target.binding?.viewPager?.currentItem ?: -1)?.tag == "bots" &&
                                target.botsViewModel.value.selectedTab.value == UmTradeBotsSubTab.GRID

                        if (isGirdBot) {
                            // A grid-bot tab attaches the grid controller when one is found; any
                            // other tab uses the "/future/history" path instead.
                            GridTradeLocator.findController()?.attach(target.context)
                        } else {
                            androidx.appcompat.widget.c.l("/future/history").c(target.context)
                        }
                    } else {
                        // When the account check fails, the terms screen is started and an
                        // OPEN_ACCOUNT trigger is reported with empty strings and the um_trading
                        // source.
                        FutureTermActivity.Launcher.start(target.context)
                        CommonTracer.OPEN_ACCOUNT.reportTrigger(
                            CommonTracer.EventParams("", "", CommonTracer.Source.um_trading)
                        )
                    }
                }
            }
            7 -> {
                val it: Boolean? = p1 as Boolean?
                val component = target as TradeHeaderComponent
                // Whatever the Boolean, both maximum amounts are refreshed for the symbol that is
                // current at call time, the open amount first.
                component.sourceModel().refreshMaxOpenAmount(component.tradeViewModel.value.currentSymbol())
                component.sourceModel().refreshMaxCloseAmount(component.tradeViewModel.value.currentSymbol())
            }
            8 -> {
                val it: Boolean? = p1 as Boolean?
                val target = target as UmTradeKlineComponent
                // Base and quote fall back to "--" when missing, and a blank contract label is
                // dropped together with its leading space; for example, BTC, USDT and a label
                // "Perpetual" give the pieces "BTC", "USDT", " perpetual", " " and the lowercase
                // chart string.
                val baseAsset = target.tradeViewModel.marketPair.value?.baseAsset
                val quoteAsset = target.tradeViewModel.marketPair.value?.quoteAsset
                val changeValue = target.tradeViewModel.marketPair.value?.let {
                    FuturePairTextKt.contractTypeLabel(target.context, it)?.lowercase(Locale.ROOT)
                }.orEmpty()
                val updateSymbolInfo = target.getTitleView()
                if (updateSymbolInfo != null) {
                    val trimmedValue = changeValue.trim().toString()
                    updateSymbolInfo.text = v_2.o(
                        baseAsset ?: "--",
                        quoteAsset ?: "--", if (trimmedValue.isNotEmpty()) " $trimmedValue" else "",
                        " ", target.context.getString(com.landaza.finance.R.string.finance_chart_lowercase)
                    )
                }
                val mUpdateLayout: View? = target.getContainerLayout()
                // The kline is refreshed at once only while the chart container is visible;
                // otherwise pendingShow defers it to the next show.
                if (mUpdateLayout != null && mUpdateLayout.visibility == View.VISIBLE) {
                    target.onKlineChanged(false)
                } else {
                    target.pendingShow = true
                }
            }
            9 -> {
                target as ReverseOrderViewModel
                // Only showLoading is called here; nothing in this handler hides the loading state
                // again.
                target.showLoading()
            }
            10 -> {
                target as FutureTradeViewModel
                // The flag is only raised here; nothing in this dispatcher clears it.
                target.isRequesting = true
            }
            11 -> {
                val result: Boolean? = p1 as Boolean?
                val fragment = target as FutureAdjustLeverageDialogFragment
                // Only an exact true shows loading; false and null both hide it.
                if (result == true) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            12 -> {
                val direction: GridDirection = p1 as GridDirection
                target as PerpGridAccountViewModel
                // update retries its read-copy-write until no concurrent change intervenes, and
                // only the direction of the running filter changes.
                target.mutableRunningFilter.update { prev -> prev.copy(direction = direction) }
            }
            13 -> {
                val bean: GridOrderDetail = p1 as GridOrderDetail
                target as PerpGridOrderDetailViewModel
                // Each delivered detail fixes the tab against the strategy's status, then sets the
                // paging flag, and on the first usable history and first view expands a trade and
                // tracks the view.
                val strategy = bean.strategy
                val history = bean.orderHistory
                // tabs.first() throws if statusSteps returns an empty list while the selected tab is
                // not in it.
                val tabs = PerpGridDetailUiMapper.statusSteps(strategy.status)
                // Fall back to the first tab the strategy's status allows
                target.tabState.update { tab: PerpGridDetailTab ->
                    if (!tabs.contains(tab)) tabs.first() else tab
                }
                // A missing history counts as zero trades; for example, 20 trades give true and 19
                // give false.
                target.hasMoreHistory.value = (history?.trades?.size ?: 0) >= 20
                // The first trade is expanded only once per view model; an empty trade list leaves
                // historyExpanded false, so a later detail can still expand one.
                if (!target.historyExpanded && history != null) {
                    val oldestGrid = history.trades.firstOrNull()
                    oldestGrid?.let {
                        target.historyExpanded = true
                        // Expanded entries are keyed as "id@timeMillis" (the view model's trade keys), and this replaces any
                        // previous expanded set.
                        target.expandedKeys.value = Collections.singleton("${it.id}@${it.timeMillis}")
                    }
                }
                // The flag is set before tracking, so the details-viewed event is sent at most
                // once per view model, with the strategy fields from the first detail delivered.
                if (!target.detailViewTracked) {
                    target.detailViewTracked = true
                    AppEventTracker.track(
                        "grid",
                        "perpetual_grid_details_viewed",
                        GridStatusTrackAction(
                            target.strategyId,
                            strategy.symbol,
                            strategy.direction,
                            strategy.status,
                            target.entrySource
                        )
                    )
                }
            }
            14 -> {
                target as CampaignStageViewModel
                var epochItem = p1 as EpochItem
                // A null phase list is treated as empty, so an empty list is posted and no item is
                // marked.
                val list = target.phases.value ?: emptyList()
                val newList = arrayListOf<EpochItem>()
                // Items are rebuilt with the selected flag set only where epochId matches. If
                // epoch numbers are duplicated, every match is marked.
                list.forEach {
                    newList.add(
                        EpochItem(
                            it.epochId,
                            it.startTime,
                            it.endTime,
                            it.epochId == epochItem.epochId
                        )
                    )
                }
                // postValue hands the value to the main thread later, so observers see the new
                // list and phase after this call returns, and a second post before dispatch
                // replaces the first.
                target.phases.postValue(newList)
                // The posted phase is a new item with the selected flag forced to true, whether or
                // not it was found in the list.
                epochItem = EpochItem(epochItem.epochId, epochItem.startTime, epochItem.endTime, true)
                // When no stage config or stageId is present, stage number 3 is used.
                val stageNo = target.stageConfig.value?.stageId ?: 3
                target.phase.postValue(epochItem)
                val manager: CurrentConnectPo? = ComponentOwner.get(ConnectionService::class.java)?.currentConnect()
                // The epoch request is sent only when a connection exists, it has a non-null
                // address, and the chosen epoch has started; otherwise only the local selection
                // changes.
                manager?.address?.takeIf { epochItem.isStarted() }?.let {
                    ApiHost.get().selectEpoch(epochItem.epochId, stageNo, it)?.subscribeOn(
                        IoScheduler.get()
                    )?.observeOn(MainScheduler.get())
                        ?.let { observable ->
                            val consumer = ConsumerFunction(ViewModelObserver(target, 1), 17)
                            z1_2(15)
                            // The subscription runs on the schedulers set above, its result goes
                            // to a ViewModelObserver wrapped in a ConsumerFunction, and its
                            // disposable is handed to the view model only when subscribe returns
                            // one.
                            observable.subscribe(consumer, w_2(0))?.let(target::addDisposable)
                        }
                }
            }
            15 -> {
                val imageBtn: ImageView = p1 as ImageView
                val activity = target as ReferralActivity
                (activity.viewModel.shareUrl.value as String?)?.let {
                    ContextUtils.copyToClipboard(activity, it)
                }
            }
            16 -> {
                val it: LinearLayout = p1 as LinearLayout
                val activity = target as SettingAboutActivity
                // The confirm dialog uses the clean-cache title and message with Yes and cancel
                // labels, and its clickListener runs ActionDispatcher with id 21 on the activity.
                val clean = BottomOkDialog.newInstance(
                    activity.getString(com.landaza.common.R.string.clean_cache),
                    activity.getString(com.landaza.common.R.string.clear_cache_confirm),
                    activity.getString(com.landaza.common.R.string.Yes),
                    activity.getString(com.landaza.common.R.string.cancel)
                )
                clean.clickListener = { ActionDispatcher(activity, 21).invoke() }
                val fm = activity.supportFragmentManager

                clean.showDialog(fm, "ClearCacheConfirmDialog")
            }
            17 -> {
                val aster = target as AsterFuturesMarketFragment
                (p1 as MarketViewModel2).marketData().observe(aster, FragmentConsumer(aster, 6))
            }
            18 -> {
                // A null pair is returned unchanged; a non-null pair gets its marginInfo from the
                // shared market data before being returned.
                val pair: MarketPair? = (p1 as ValueHolder<*>).value as MarketPair?
                val activity = target as MarketDetailActivity
                if (pair != null) {
                    var marginInfo: MarginSymbol? = null
                    // The shared instance is created on demand, so a fresh instance without a
                    // value yields no match and the pair's marginInfo becomes null.
                    if (MarketDataLiveData.instance == null) {
                        MarketDataLiveData.instance = MarketDataLiveData()
                    }
                    // The symbol match ignores case; for example, a flow value "btcusdt" matches a
                    // pair "BTCUSDT", while no match overwrites any previous marginInfo with null.
                    MarketDataLiveData.instance!!.value?.pairs?.find {
                        it.symbol.equals(activity.symbolFlow.value, true)
                    }?.let {
                        marginInfo = it.marginInfo
                    }
                    pair.marginInfo = marginInfo
                }
                return pair
            }
            19 -> {
                val it: MarketPrice? = p1 as MarketPrice?
                val activity = target as FutureMarketDetailLandActivity
                // Updates apply only while the index price is the chosen price type, and a null
                // price shows an empty latestPrice.
                if (activity.priceTypeLazy == MarketDetailPriceType.IndexPrice) {
                    val fPair = activity.symbol
                    activity.updatePriceDisplay(FutureMarketPair(latestPrice = it?.price ?: "", symbol = fPair))
                }
            }
            20 -> {
                val it: TypeOptionItem? = p1 as TypeOptionItem?
                val activity = target as LandMarketActivity
                // A null option, or one that maps to no KLine parameter, leaves the interval
                // unchanged.
                it?.toKLineParam()?.let {
                    activity.switchKlineInterval(it)
                }
            }
            21 -> {
                val it: MutableMap<String, FutureTradeInfo>? = p1 as MutableMap<String, FutureTradeInfo>?
                val activity = target as UMMarketLandActivity
                // A null map, or one without the activity's symbol, changes nothing.
                val info = it?.get(activity.symbol)
                if (info != null) {
                    val markPrice = info.markPrice
                    // Under LastPrice the mark price goes to the formatted price, and under
                    // MarkPrice it becomes the display price; any other price type ignores the
                    // update.
                    if (activity.priceTypeLazy == MarketDetailPriceType.LastPrice) {
                        activity.updateFormattedPrice(markPrice)
                    }
                    if (activity.priceTypeLazy == MarketDetailPriceType.MarkPrice) {
                        activity.updatePriceDisplay(FutureMarketPair(latestPrice = markPrice, symbol = activity.symbol))
                    }
                }
            }
            22 -> {
                val it: List<FutureHistoryOpenOrderItemBean>? = p1 as List<FutureHistoryOpenOrderItemBean>?
                val bookFragment = target as UMBookFragment
                // A null list leaves the book's open orders as they were, while an empty list is
                // passed on as is.
                it?.let {
                    bookFragment.binding?.orderBook?.setOpenOrders(it)
                }
            }
            23 -> {
                val it: String = p1 as String
                val fragment = target as FinanceMDTradeInfoComponentFragment<*, *, *>
                // The trade type the host's symbolData gives (the fragment's observer of it).
                fragment.currentTradType = it
            }
            24 -> {
                val it: SkylinefKlinePlugin.GestureEvent? = p1 as SkylinefKlinePlugin.GestureEvent?
                val activity = target as KLineController
                // Long-press drag shows the abstract (the top embed info view) in Layer mode regardless of the tap setting.
                // Pointer-down hides it only when tap-to-show is off. Tap shows it only when
                // tap-to-show is on and the mode is Layer. Scaling always hides it. A null or any
                // other event does nothing.
                if (it == SkylinefKlinePlugin.GestureEvent.LongPressDrag) {
                    if (AbstractSettingViewModel.loadType() == AbstractSettingViewModel.Type.Layer) {
                        activity.updateTopEmbedView(true)
                    }
                } else if (it == SkylinefKlinePlugin.GestureEvent.PointerDown) {
                    // The tap-to-show flag reads as true when it was never stored, so pointer-down
                    // hides nothing until the setting is switched off.
                    if (!(StorageManager.getInstance().store.getBoolean("com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT", true))) {
                        activity.updateTopEmbedView(false)
                    }
                } else if (it == SkylinefKlinePlugin.GestureEvent.Tap) {
                    // This reads the same stored flag and default as the pointer-down branch, and
                    // it also requires Layer mode.
                    if ((StorageManager.getInstance().store.getBoolean("com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT", true)) && AbstractSettingViewModel.loadType() == AbstractSettingViewModel.Type.Layer) {
                        activity.updateTopEmbedView(true)
                    }
                } else if (it == SkylinefKlinePlugin.GestureEvent.ScaleX) {
                    activity.updateTopEmbedView(false)
                }
            }
            25 -> {
                val it: FrameLayout = p1 as FrameLayout
                val binding = target as CheckboxTipsRowBinding
                // Each call inverts the row's checkbox, whichever FrameLayout was passed.
                binding.apply { checkbox.isChecked = !checkbox.isChecked }
            }
            26 -> {
                val it: FrameLayout = p1 as FrameLayout
                val binding = target as CheckboxTipsListBinding
                // The list binding's checkbox flips the same way as the row binding's in case 25.
                binding.apply { checkbox.isChecked = !checkbox.isChecked }
            }
            27 -> {
                val btn: AsterButton = p1 as AsterButton
                target as KlineSettingCountdownDialog
                // The countdown dialog closes on any button press passed in.
                target.dismiss()
            }
            28 -> {
                val it: TextView? = p1 as TextView?
                val dialog = target as KlineSettingPositionsDialog
                // The pending flag is cleared before applyChange, so a second call without a new
                // change applies nothing.
                if (dialog.hasPendingChange) {
                    dialog.hasPendingChange = false
                    dialog.applyChange()
                }
            }
            else -> {
                // Any id outside 0 to 28 lands here; nothing is set until the returned Completable
                // is subscribed, and each subscription runs ConfigValueSetter again with the same
                // enabled value, which may be null.
                val enabled: Boolean? = p1 as Boolean?
                val klineSettingsViewModel = (target as KlineSettingsViewModel)
                return io.reactivex.internal.operators.completable.CompletableFromAction(ConfigValueSetter(klineSettingsViewModel, enabled))
            }
        }
        // Every handled id except 18 ends here and returns Unit.
        return Unit
    }
}
