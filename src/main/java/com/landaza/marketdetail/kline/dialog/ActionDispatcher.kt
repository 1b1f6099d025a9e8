/*
 * Routes one-argument callbacks for many unrelated screens through a single Function1. The
 * selector fixed at construction picks a branch in invoke, which casts target to the receiver that
 * branch expects and p1 to its argument, then acts on that receiver. Selectors 0 to 28 each have
 * their own branch, and any other value falls through to the placeholder swap at the end. Target
 * and selector are vals, so one instance always runs the same branch. Only branch 27 returns a
 * Boolean; every other path returns Unit.
 */
package com.landaza.marketdetail.kline.dialog

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle
import app.dispatch.FragmentConsumer
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.component.PlaceholderView
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.finance.constants.FinanceTrackConstants.DfSource
import com.landaza.finance.constants.FinanceTrackConstants.PageName
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.kline.dialog.viewmodel.ShieldKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.ShieldPositionMapper
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.notification.NotificationTab
import com.landaza.notification.PriceAlertTypeTracker
import com.landaza.notification.PushSettingsViewModel
import com.landaza.portfolio.asset.AssetViewModel
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.dialog.ShieldSelectTradingFeeTypeDialogFragment
import com.landaza.shield.trade.ShieldAutoCloseTipDialogFragment
import com.landaza.shield.trade.ShieldChartFragment
import com.landaza.shield.trade.ShieldPlaceOrderFragment
import com.landaza.spot.R as SpotR
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel
import com.landaza.spot.classic.trade.component.SpotTradeFooterFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.grid.GridEventProcessor
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedReservedFeeFragment
import com.landaza.spot.grid.orderdetail.working.fragment.WeldaNiaWorkingFragment
import com.landaza.spot.grid.orderdetail.working.viewmodel.WeldaNiaWorkingViewModel
import com.landaza.spot.grid.orderdetail.working.viewmodel.WorkingDataCallback
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.inputs.f_2
import com.valtatix.appkit.ui.components.internal.commons.inputs.j_2
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import dev.chrisbanes.haze.HazeEffectNode
import app.core2.PriceFormatter
import app.core2.WebDomainResolver
import dz.ServiceLocator
import app.core3.ZendeskUrlLocalizer
import web.WebPageOpeners
import mainthread.MainScheduler
import app.currency4.MarketDataLiveData
import app.services.ServiceRegistry
import kotlinx.coroutines.flow.update
import app.log.AsterLogger
import schedulers.IoScheduler
import urljoin.UrlJoiner
import app.position.live.OpenPositionLiveData
import app.settings2.StorageManager
import app.provider4.ProviderResolver
import session2.ClearOnLogoutDataBlock
import app.wallet2.UserAssetsDataBlock
import app.blocks.ItemListBlock

/**
 * Branches 12 and 20 cast to generic types whose type arguments cannot be checked at runtime, so
 * the unchecked-cast warning is silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(@JvmField val target: Any?, @JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * Builds the dispatcher for branch 27, with the state as target; the node argument is not
     * stored.
     */
    constructor(node: HazeEffectNode, state: dev.chrisbanes.haze.s_2?) : this(state, 27)

    /**
     * Runs the branch chosen by selector. Each cast assumes the caller paired the selector with
     * the matching target and argument types; a wrong pairing throws ClassCastException at the
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors are not validated: any value outside 0 to 28 reaches the placeholder branch.
        when (selector) {
            0 -> {
                    val self = target as KlineIntervalSettingLandDialog.IntervalAdapter
                    val item = p1 as TypeOptionItem
                    // tryEmit does not suspend, so the emission can run inside this plain
                    // callback.
                    KlineIntervalSettingLandDialog.eventEmitter.tryEmit(
                        KlineIntervalSettingLandDialog.IntervalEvent.SelectionChanged(item)
                    )
                    // The adapter's own listener runs after the emission and receives the same
                    // item.
                    self.itemSelectListener.invoke(item)
            }
            1 -> {
                    val dialog = target as KlineSettingPositionsDialog
                    val view = p1 as TextView
                    // Only a switch from left to right alignment refreshes the PnL selection. When
                    // alignRight is already true, the tap does nothing.
                    if (!dialog.alignRight) {
                        dialog.alignRight = true
                        dialog.updatePnlSelection()
                    }
            }
            2 -> {
                    val viewModel = target as ShieldKlineAccountViewModel
                    // The list arrives untyped, so each element is cast to ShieldPosition inside
                    // the filter and the map.
                    val account = p1 as List<*>?
                    if (AppConfig.debugEnabled) Log.d("ShieldKlineAccount", "positions changed length: ${account?.size}")
                    // Keep only the positions of the current symbol and map them to chart items.
                    val data = account?.filter { (it as ShieldPosition).symbol == viewModel.symbol.value }
                        ?.map { ShieldPositionMapper.toShieldPositionItem(it as ShieldPosition) }
                        ?: emptyList()
                    // A null list publishes an empty list and clears earlier items. For example,
                    // positions in BTCUSDT and ETHUSDT with symbol BTCUSDT publish one item.
                    viewModel.positions.value = data
            }
            3 -> {
                    val skyline = target as BaseSkylineFragment
                    val marketData = p1 as MarketData
                    // Works on the result of copy() of the last candle, and does nothing while
                    // there is no candle yet.
                    val kline = skyline.chartViewModel.lastCandle?.copy()
                    if (kline != null) {
                        // Only the pair whose symbol matches the candle is used. A push without
                        // that symbol, or with a null close, leaves the chart as it is.
                        val pair = marketData.pairs?.find { it.symbol == kline.symbol }
                        val close = pair?.close
                        if (close != null) {
                            skyline.updateCandleClose(kline, close)
                        }
                    }
            }
            4 -> {
                    val self = target as PushSettingsViewModel
                    val enabled = p1 as Boolean
                    // The switch is tracked before the category changes, with the new state passed
                    // to PriceAlertTypeTracker.
                    AppEventTracker.logEvent("push_settings_screen", "account_push_type_switched", PriceAlertTypeTracker(enabled, 0))
                    self.setCategoryEnabled(NotificationTab.CUSTOM_PRICE_ALERT, enabled)
            }
            5 -> {
                    (target as AssetViewModel).setError(p1 as Throwable)
            }
            6 -> {
                    val fragment = target as DexSpotFundsFragment
                    // A null asset passes a null spot balance to the parser.
                    val asset = p1 as PortFolioOverViewBalanceBean?
                    fragment.totalBalance.value = ViewExt.parseBigDecimal(asset?.spotBalance)
            }
            7 -> {
                    val fragment = target as DexPortfolioFragment
                    val unit = p1 as Unit
                    // The Unit signal carries no data; each emission refreshes the connected
                    // wallet.
                    fragment.refreshConnectedWallet()
            }
            8 -> {
                    val fragment = target as ShieldSelectTradingFeeTypeDialogFragment
                    val layout = p1 as LinearLayout
                    fragment.feeType.isFlat
                    // dismissAllowingStateLoss lets the dialog close even after the fragment state
                    // has been saved.
                    fragment.dismissAllowingStateLoss()
            }
            9 -> {
                    val fragment = target as ShieldAutoCloseTipDialogFragment
                    val closeButton = p1 as AsterButton
                    // Tapping the close button only dismisses the tip dialog.
                    fragment.dismiss()
            }
            10 -> {
                    val fragment = target as ShieldChartFragment
                    val tick = p1 as Long
                    // Without a current pair the tick is ignored, and marketPair keeps its old
                    // value.
                    val newPair = fragment.viewModel.getMarketPair() ?: return Unit
                    if (fragment.marketPair != null) {
                        val oldPair = fragment.marketPair
                        // For the same symbol, the chart is rebuilt only when the reference no
                        // longer yields a chart fragment.
                        if (newPair.symbol == oldPair?.symbol) {
                            val chartFragment = fragment.skylineFragmentRef?.get()
                            if (chartFragment == null) {
                                fragment.showChart()
                            }
                        } else {
                            // A different symbol triggers onSymbolChanged, for example BTCUSDT
                            // replaced by ETHUSDT. The first pair ever seen also triggers it,
                            // through the else below.
                            fragment.onSymbolChanged()
                        }
                    } else {
                        fragment.onSymbolChanged()
                    }
                    // The pair is stored after the comparison, so the next tick compares against
                    // this one.
                    fragment.marketPair = newPair
            }
            11 -> {
                    val fragment = target as ShieldPlaceOrderFragment
                    val clickView = p1 as TextView
                    // The keyboard is hidden before submitting. Open positions are marked changed
                    // right after submitOrder returns.
                    fragment.hideKeyboard()
                    fragment.viewModel.submitOrder(fragment, false)
                    ServiceLocator.notifyChanged(OpenPositionLiveData::class.java)
            }
            12 -> {
                    val callback = target as Function2<Any?, Any?, Any?>?
                    val error = p1 as Throwable
                    // Errors from the open-interest request are logged. The callback, if present,
                    // still receives two nulls, so it is answered on failure too.
                    AsterLogger.logError("ShieldPlaceOrderViewModel", "getOpenInterest error", error)
                    callback?.invoke(null, null)
            }
            13 -> {
                    val fragment = target as RedemptionHistoryFragment
                    val viewModel = p1 as MarketViewModel2
                    // The fragment is passed as lifecycle owner, with a FragmentConsumer on
                    // selector 10 as the observer of the market data.
                    viewModel.marketData().observe(fragment, FragmentConsumer(fragment, 10))
            }
            14 -> {
                    val viewModel = target as OpenOrderViewModel
                    val push = p1 as WebSocketPushBean<*>
                    // The push content is not read; every push posts a fresh Event, so each push
                    // counts as a separate event.
                    viewModel.eventData.postValue(Event(Unit))
            }
            15 -> {
                    val fragment = target as SpotTradeFooterFragment
                    // The first tab shows the open-orders label followed by the count in
                    // parentheses; a count of 3 appends " (3)".
                    val count = p1 as Int?
                    (fragment.binding?.tabLayout?.getTabAt(0) as? TextView)?.text =
                        ViewExt.getStringOrEmpty(R.string.open_orders) + " ($count)"
            }
            16 -> {
                    // searchText on the owner's spot state records the last symbol handled, which
                    // lets repeated pushes for the same symbol skip the reset work.
                    val exchange = target as SpotExchangeCore
                    val fragment = exchange.fragment
                    val market = p1 as MarketData?
                    if (market != null && market.pairs != null && exchange.context != null) {
                        // The pair is looked up in this push, while availability below is judged
                        // from the shared MarketDataLiveData, so the two lookups can disagree.
                        val symbol = fragment.spotState.currentSymbol()
                        val pair = market.pairs?.findMarketPair(symbol)
                        val owner = exchange.ownerFragment
                        if (symbol.isNotEmpty()) {
                            // The shared market LiveData is created on first use. Until it holds a
                            // value, the availability check is skipped.
                            if (MarketDataLiveData.instance == null) {
                                MarketDataLiveData.instance = MarketDataLiveData()
                            }
                            val allPairData = MarketDataLiveData.instance?.value
                            if (allPairData != null) {
                                val allPairs = allPairData.pairs
                                // The symbol is not listed at all: mark it unavailable and clear the selection.
                                if (allPairs != null && allPairs.findMarketPair(symbol) == null) {
                                    val state = owner.spotState
                                    // An unlisted symbol already recorded in searchText was
                                    // handled by an earlier push, so nothing is repeated.
                                    if (state.searchText == symbol) {
                                        return Unit
                                    }
                                    state.searchText = symbol
                                    state.pairAvailableLive.value = false
                                    state.selectPair(null)
                                    state.asMutableLive(state.depthLive)?.value = null
                                    state.asMutableLive(state.missingSymbolLive)?.value = symbol
                                    // Returning here skips the pair selection and price updates
                                    // below for an unlisted symbol.
                                    return Unit
                                }
                            }
                        }

                        // An empty symbol, or one missing from this push, clears both asset names,
                        // the selected pair and the depth. searchText is left as it is.
                        if (symbol.isEmpty() || pair == null) {
                            exchange.baseAsset = ""
                            exchange.quoteAsset = ""
                            owner.spotState.selectPair(null)
                            val state = owner.spotState
                            state.asMutableLive(state.depthLive)?.value = null
                        } else {
                            val state2 = owner.spotState
                            val oldSearchText = state2.searchText
                            val form = state2.getOrderForm()
                            // The reset runs only when the symbol differs from the last one
                            // handled. For example, it runs once when switching from BTCUSDT to
                            // ETHUSDT, not on every later ETHUSDT push.
                            if (symbol != oldSearchText) {
                                state2.searchText = symbol
                                form.clientOrderId = ""
                                state2.asMutableLive(state2.balanceLive)?.value = true
                                exchange.baseAsset = pair.baseAsset
                                exchange.quoteAsset = pair.quoteAsset
                                state2.selectPair(pair)
                                // The item list query takes the new symbol, and the block is
                                // marked changed right after.
                                ServiceLocator.get(ItemListBlock::class.java)?.query = symbol
                                ServiceLocator.notifyChanged(ItemListBlock::class.java)
                                // User assets are reloaded only when an implementation resolves
                                // for the application context.
                                if (ProviderResolver.resolveImplementation(ApplicationHolder.appContext) != null) {
                                    ServiceLocator.reload(UserAssetsDataBlock::class.java)
                                }
                                // The symbol is saved in the key-value store under a fixed key
                                // each time it changes.
                                StorageManager.getInstance().kvStore.putString("lastAlnoNor", symbol)
                            }
                            // Price fields follow each push only while the fragment is resumed; the
                            // pending pair tells the order form to redraw them (updatePriceAndCoinRate).
                            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                // The quote asset is priced in USD through the USDT pairs of this
                                // same push.
                                val usdPrice = PriceFormatter.convertToUsdViaPairs(market.usdtPairs, pair.quoteAsset)
                                form.clientOrderId = pair.close
                                form.price = usdPrice
                                state2.asMutableLive(state2.pendingPairLive)?.value = pair
                            }
                        }
                    }
            }
            17 -> {
                    val activity = target as WeldaNiaAgreementActivity
                    val agreed = p1 as Boolean
                    // The Boolean argument is not read: a success toast shows, the logout data
                    // block is set to true, and the activity finishes.
                    KitToast.show(activity, activity.getString(R.string.success))
                    (DataCentral.get(ClearOnLogoutDataBlock::class.java, true) as ClearOnLogoutDataBlock?)?.setValue(true)
                    activity.finish()
            }
            18 -> {
                    val fragment = target as WeldaNiaFilterDialogFragment
                    val clickView = p1 as AsterButton
                    var selectStatus = "" // Default empty string
                    // Selected views are checked in list order, and a later match overwrites an
                    // earlier one. With both Canceled and Expired selected, their order decides
                    // the result; with none selected, the empty string stays.
                    for (item in kotlin.collections.r_2.v(fragment.getStatusViews())) {
                        val status = item as AppCompatTextView
                        if (status.isSelected) {
                            val statusId = status.id
                            if (statusId == SpotR.id.appCompatTextViewStatusCanceled) {
                                selectStatus = "CANCELLED"
                                continue
                            }
                            if (statusId == SpotR.id.appCompatTextViewStatusExpired) selectStatus = "EXPIRED"
                        }
                    }

                    // Update filter parameters
                    fragment.filterParams.searchText = selectStatus
                    // Both symbol fields come from the contract type, while the chosen status goes
                    // into searchText.
                    fragment.filterParams.symbolFilter = fragment.contractType
                    // symbolFilter keeps the slash while symbolName drops it, e.g. "BTC/USDT" becomes
                    // "BTCUSDT".
                    fragment.filterParams.symbolName = fragment.contractType.replace("/", "")

                    // The refresh flag is raised before the dialog is dismissed.
                    fragment.filterParams.refreshing.setValue(true)
                    fragment.dismiss()
            }
            19 -> {
                    val fragment = target as WeldaNiaHistoryFragment
                    val hasData = p1 as Boolean
                    // The refresh indicator is finished whether or not data came back. A null
                    // binding skips it.
                    fragment.binding?.refreshLayout?.finishRefresh()
            }
            20 -> {
                    val fragment = target as WeldaNiaCompletedReservedFeeFragment
                    val orderHistoryData = p1 as List<com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel>
                    // The whole list is logged only when debug logging is enabled, then handed on
                    // unchanged.
                    if (AppConfig.debugEnabled) Log.d("marlow", "--->fee ${orderHistoryData}")
                    fragment.onDataLoaded(orderHistoryData)
            }
            21 -> {
                    val fragment = target as WeldaNiaWorkingFragment
                    val grid = p1 as OpenGrid?
                    if (grid != null) {
                        val model = fragment.workingViewModel
                        val strategyId = grid.strategyId
                        val minTrade = fragment.minTrade
                        // Both lists are cleared before the profit request, so rows from an
                        // earlier strategy do not mix with the new result.
                        model.gridItems.clear()
                        model.auxItems.clear()
                        // The profit request is subscribed on the IO scheduler and delivered on
                        // the main thread to a WorkingDataCallback holding the model and minTrade.
                        val observer = ServiceRegistry.getSecondary().getGridProfit(strategyId)
                            ?.subscribeOn(IoScheduler.io())
                            ?.observeOn(MainScheduler.mainThread())
                            ?.subscribeWith(WorkingDataCallback(model, minTrade))
                        if (observer != null) {
                            // The subscription is kept in the model's composite disposable
                            // alongside its other subscriptions. A null request adds nothing.
                            model.compositeDisposable.add(observer)
                        }
                    }
            }
            22 -> {
                    val fragment = target as WeldaNiaRunningFragment
                    // filterAndColorOrders runs only after the new symbol has been assigned.
                    fragment.symbol = p1 as String
                    fragment.filterAndColorOrders()
            }
            23 -> {
                    val builder = target as WeldaNiaTradeSymbolComponent
                    val pair = p1 as MarketPair?
                    if (pair == null) {
                        futures.trade.tracking.TradeEventTracker.cancelWithReason(GridEventProcessor.SPOT, WeldaNiaPlaceOrderInterceptedType.NO_MARKET)
                    } else {
                        val binding = builder.binding
                        if (binding != null) {
                            // The label joins base and quote assets with a slash; BTC and USDT
                            // give BTC/USDT.
                            binding.symbolText.text = "${pair.baseAsset}/${pair.quoteAsset}"
                            builder.renderPair(pair)
                        }
                        (builder.helper.value as SlideMessageViewHelper.FragmentViewModelHelper).updateMarket(pair)
                    }
            }
            24 -> {
                    val fragment = target as WeldaNiaAssetOptionsDialogFragment
                    val isChecked = p1 as Boolean
                    // The dialog closes on any change, whichever value the Boolean carries.
                    fragment.dismiss()
            }
            25 -> {
                    val state = target as j_2
                    val hasFocus = (p1 as FocusState).hasFocus
                    // update recomputes the new value from the current one and retries if another
                    // writer changed it in between, so no concurrent change is overwritten.
                    state.c.update { value: f_2 -> f_2(value.a, hasFocus) }
            }
            26 -> {
                    (target as ConnectViewModel).F(p1 as Wallet)
            }
            27 -> {
                    val hazeState = target as dev.chrisbanes.haze.s_2?
                    val hazeFrame = p1 as dev.chrisbanes.haze.f_2
                    // This is the only branch that returns a Boolean: true when the state is null
                    // or the frame's c value is negative, otherwise false. A null state gives
                    // true; a non-null state with c at 0.5 gives false.
                    return !(hazeState != null && !(hazeFrame.c.floatValue < 0.0f))
            }
            28 -> {
                    val clickView = target as FAQTipsTextView
                    val url = p1 as String
                    val dfSource = DfSource.UM.dfSource
                    val pageName = PageName.UmTrading.pageName
                    val source = androidx.compose.foundation.text.selection.w_2.m(
                        "\$AppClick", "module", "tpsl_info_prompt", "\$element_id", "tpsl_dialog_learn_more"
                    )
                    // The UM df source and UmTrading page name are attached, and pending is set,
                    // before send is called.
                    source.addProperty(dfSource, "df_source")
                    source.addProperty(pageName, "pageName")
                    source.pending = true
                    source.send()

                    // Any url starting with http, which includes https, is used as given before
                    // localizing.
                    val context = clickView.context
                    val title = clickView.text.toString()
                    // Relative paths are resolved against the default web domain.
                    val link = ZendeskUrlLocalizer.localizeUrl(
                        if (!url.startsWith("http")) UrlJoiner.join(WebDomainResolver.getDefaultUrl(), url) else url
                    )
                    // The page opens in the app's web view under the tip's text as its title.
                    WebPageOpeners.from(context)?.open(context, link, title)
            }
            else -> {
                    // Puts the real view into the placeholder's slot in the same parent. A
                    // placeholder without a ViewGroup parent leaves everything unchanged.
                    val holder = target as PlaceholderView
                    val actualChild = p1 as View
                    val parent = holder.parent as? ViewGroup ?: return Unit

                    // The index is read before removal, so the real view takes exactly the
                    // placeholder's position; for example, index 2 of 4 children stays index 2.
                    val index = parent.indexOfChild(holder)
                    // removeViewInLayout does not request a layout pass; the addView below does.
                    parent.removeViewInLayout(holder)

                    val actualParent = actualChild.parent as? ViewGroup
                    // The real view is first detached from any current parent. An Android view can
                    // have only one parent, and addView throws for a view that still has one.
                    actualParent?.removeViewInLayout(actualChild)

                    (holder.layoutParams)?.let {
                        // The placeholder's layout params are reused when set, so the real view
                        // keeps its size and margins. Otherwise addView falls back to the view's
                        // own params or the parent's defaults.
                        parent.addView(actualChild, index, it)
                    } ?: parent.addView(actualChild, index)
            }
        }
        // Every branch except 27 ends here or returns Unit early.
        return Unit
    }
}
