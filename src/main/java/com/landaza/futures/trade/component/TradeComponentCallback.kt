/*
 * Routes one callback value to one of many unrelated screen handlers, chosen by the caseIndex
 * fixed at construction, with state being the screen object that branch works on. Each branch
 * casts state and value to its own types, then updates view-model fields or bindings, shows or
 * dismisses dialogs, or starts network requests. Cases 13 and 18 return a result (a Completable
 * and a Boolean), and every other branch returns Unit. Some branches chain further work by
 * building CallbackDispatcher, LandMarketCallback or KlineDialogActionHandler objects with fixed
 * indices. No state is kept between calls apart from the two constructor fields, so one instance
 * can be invoked any number of times.
 */
package com.landaza.futures.trade.component

import app.futures.trade.AssetIndexViewModel
import app.telemetry.TelemetryUtils
import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.auth4.AuthenticateStatus
import app.callbacks2.DispatchFunction2
import app.callbacks2.TaggedCallback
import chart.MainChartTypeDataBlock
import chart.SubChartTypeDataBlock
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseFragment
import com.landaza.base.manager.LoginManager
import com.landaza.common.R as CommonR
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketData
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.growth.api.bean.ReferralSummaryPo
import com.landaza.growth.referral.RatioUpdateRequest
import com.landaza.growth.referral.ReferralActivity
import com.landaza.growth.referral.ReferralAdjustRateDialogFragment
import com.landaza.growth.referral.ReferralBindObserver
import com.landaza.growth.referral.ReferralCodeBindActivity
import com.landaza.growth.referral.ReferralCodeBindViewModel
import com.landaza.growth.referral.ReferralViewModel
import com.landaza.launcher.dex.feature.featurehub.FeatureHubViewModel
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.activityland.FutureMarketDetailLandActivity
import com.landaza.marketdetail.activityland.LandMarketCallback
import com.landaza.marketdetail.activityland.LandMarketActivity
import com.landaza.marketdetail.book.BookFragment
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.kline.dialog.KlineDialogActionHandler
import com.landaza.marketdetail.kline.dialog.KlineSettingOpenOrdersDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.GateValueSetter
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.PositionViewMapper
import com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.marketdetail.kline.skyline.util.DelayedLaunchAction
import com.landaza.marketdetail.navigationbar.trade.view.TradeNavigationBarFragment
import com.landaza.marketdetail.pricealert.create.CreateAlertUiState
import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.settings.SettingBiometricActivity
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.spot.R as SpotR
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.landaza.spot.classic.trade.SAQResultTypeToken
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.SpotTradeSingleton
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.exchange.SaqCallback
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedGridFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedListFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaDetailsFragment
import com.landaza.spot.grid.running.WeldaNiaTerminalDialog
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import component.ComponentHost
import app.binding.ListItemTagBinding
import app.core2.PriceFormatter
import app.futures.bean.MarginConfigState
import network.ApiFactory
import app.format.FormatUtils
import app.format.NumberParser
import referralapi.ReferralApi
import schedulers.UiSchedulers
import rxschedulers.WorkSchedulers
import app.domain.UrlBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several screens; [caseIndex] selects the behaviour and [state] is the
 * object the callback was created for.
 */
class TradeComponentCallback(val state: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The unchecked casts of generic lists, maps, State and Ref cannot be checked at runtime
     * because of type erasure, so the suppression covers them. A wrong element type shows up only
     * later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts state to one fixed type, so the caller must pair caseIndex with a
        // matching state object or the cast throws ClassCastException. Any index outside 0 to 28
        // falls to the else branch, which expects a WeldaNiaDetailsFragment.
        when (caseIndex) {
            // Handles a margin-config update for the place-order component. A null config counts
            // as "not enabled" in both checks, because each compares the nullable result with
            // true.
            0 -> {
                val component = state as UmTradePlaceOrderComponent
                val margin = value as MarginConfigState?
                val noAssetData = component.tradeState.assetData == null
                // Asset-index data is requested only in multi-asset mode and only while tradeState
                // holds no asset data yet, so later updates do not fetch again once data has
                // arrived.
                if (margin?.multiAssetEnabled() == true && noAssetData) {
                    if (AppConfig.debugEnabled) Log.d("UmTradePlaceOrderComponent", "AssetIndex: fetch and subscribeWs. ")
                    val assetIndexViewModel = component.assetIndexViewModel
                    // The fetch is kept under its key. The subscription uses lifecycleOwner, falls
                    // back to fallbackOwner, and is skipped when both are null.
                    assetIndexViewModel.addKeyedDisposable("fetchAssetIndexData") { assetIndexViewModel.fetchAssetIndexData() }
                    component.lifecycleOwner()?.let {
                        AssetIndexViewModel.subscribeAssetIndex(it)
                    }
                }
                // assetIndexReady is written, and the form refreshed, only when the flag actually
                // flips. For example, ready=false followed by an enabled config sets true and
                // refreshes once, and a second identical config does nothing.
                val enabled = margin?.isMarginEnabled() == true
                if (component.tradeState.assetIndexReady != enabled) {
                    component.tradeState.assetIndexReady = enabled
                    component.requestFormRefresh()
                }
            }
            1 -> {
                val model = state as FutureTradeViewModel
                // Marks the trade view model as busy. The value argument is ignored.
                model.isRequesting = true
            }
            2 -> {
                val a = state as ReferralActivity
                // A null summary leaves the previous texts on screen.
                val p = value as ReferralSummaryPo?
                if (p != null) {
                    // Volume and rewards go through their string form into BigDecimal and are cut
                    // toward zero to two decimals, not rounded, so 12.349 shows as "12.34 USDT".
                    a.binding.tvTotalVolumeValue.text = "${PriceFormatter.formatDecimalRounded(BigDecimal(p.referralTotalVolume.toString()), 2, RoundingMode.DOWN)} USDT"
                    a.binding.tvReferralRewardsValue.text = "${PriceFormatter.formatDecimalRounded(BigDecimal(p.referralRewards.toString()), 2, RoundingMode.DOWN)} USDT"
                    a.binding.tvTradedFriendsValue.text = p.tradedFriends.toString()
                    a.binding.tvReferralFriendsValue.text = p.referralFriends.toString()
                }
            }
            3 -> {
                val f = state as ReferralAdjustRateDialogFragment
                val model = f.viewModel
                // The dialog keeps rates as percentages and the request sends fractions. A
                // yourRate of 30 becomes agentRatio 0.3, and an inviteeRate of 10 becomes
                // futureRatio 0.1.
                val agentRatio = f.yourRate / 100.0
                val futureRatio = f.inviteeRate / 100.0
                // The completion callback is a CallbackDispatcher built on this dialog with index
                // 4, and it is passed into the RatioUpdateRequest together with the view model.
                val onUpdated = CallbackDispatcher(f, 4)
                model.showLoading()
                val message = "updateReferralRate agentRatio: $agentRatio, futureRatio: $futureRatio"
                if (AppConfig.debugEnabled) Log.d("ReferralViewModel", message)
                model.launchRequest(RatioUpdateRequest(agentRatio, futureRatio, model, onUpdated))
            }
            // Stores the incoming code on the activity before sending it, so the activity holds
            // the code even while the bind is still in flight.
            4 -> {
                val a = state as ReferralCodeBindActivity
                val code = value as String?
                a.routeReferralCode = code
                val model = a.vm
                model.showLoading()
                // The bind call runs on the io scheduler and delivers to ReferralBindObserver on
                // the main thread. The resulting disposable is registered with the view model
                // through addDisposable. If bindCode returns null, the safe-call chain subscribes
                // to nothing.
                ApiFactory.create(AppContextHolder.getContext(), ReferralApi::class.java).referral()
                    .bindCode(code)
                    ?.subscribeOn(WorkSchedulers.io())
                    ?.observeOn(UiSchedulers.mainThread())
                    ?.subscribeWith(ReferralBindObserver(model))
                    ?.let { model.addDisposable(it) }
            }
            // Adds a feature item to the editing slots. The list is copied, so the value assigned
            // at the end is a new list object and not the one already held.
            5 -> {
                val vm = state as FeatureHubViewModel
                val item = value as FeatureItem?
                val items = ArrayList(vm.mutableEditingItems.value as Collection<FeatureItem?>)
                // Put the item into the first empty slot while fewer than 8 slots are taken.
                if (items.count { it != null } < 8 && items.none { it === item }) {
                    // An example trace: slots [A, null, B, null] plus C give [A, C, B, null]. If
                    // no slot is null, the unchanged copy is still assigned. An item that is
                    // already present by identity is not added again.
                    val emptyIndex = items.indexOfFirst { it == null }
                    if (emptyIndex >= 0) {
                        items[emptyIndex] = item
                    }
                    vm.mutableEditingItems.value = items as List<FeatureItem>
                }
            }
            // The view sits in a Ref so it can be filled in after this callback was created. A
            // null remaining time, or a ref that is still empty, leaves the timer as it is.
            6 -> {
                val cd = state as Ref.ObjectRef<CountDownTimerView?>
                val remaining = value as CountdownViewModel.CountdownState.RemainingTime?
                if (remaining != null) {
                    val timerView = cd.element
                    if (timerView != null) {
                        timerView.hour = remaining.hours
                        timerView.minute = remaining.minutes
                        timerView.second = remaining.seconds
                    }
                }
            }
            7 -> {
                val t = state as FutureMarketDetailLandActivity
                // The value is cast to non-null Boolean, so a null value throws here instead of
                // clearing the flag.
                val isShow = value as Boolean
                t.viewModel.showOpenOrders.value = isShow
            }
            // Starts observing market data with the activity as owner. Each emission goes through
            // a ValueObserver to a LandMarketCallback built with index 0 on the same activity.
            8 -> {
                val t = state as LandMarketActivity
                val mp = value as MarketViewModel2
                val marketData = mp.marketData()
                val onMarketData = LandMarketCallback(t, 0)
                marketData.observe(t, LandMarketActivity.ValueObserver(onMarketData))
            }
            9 -> {
                val t = state as BookFragment
                val data = value as ConcurrentDepthData?
                if (data?.asks != null && data.bids != null) {
                    t.binding?.orderBook?.updateDepthView(data)
                }
            }
            10 -> {
                val t = state as KlineComponentFragment
                val symbol = value as String?
                if (symbol != null) {
                    t.mCurrentTradType = symbol
                }
            }
            11 -> {
                val view = state as KlineSettingOpenOrdersDialog
                // The flag guard makes the relayout happen only on the first switch to right
                // alignment. Later calls are no-ops.
                if (!view.alignRight) {
                    view.alignRight = true
                    view.updateLayout()
                }
            }
            12 -> {
                val t = state as FuturesKlineAccountViewModel
                val orders = value as List<FutureHistoryOpenOrderItemBean>?
                if (t.showOpenOrders.value) {
                    t.openOrders.value = orders
                        ?.filter { it.symbol == t.symbol.value }
                        ?.take(20)
                        ?.map { order ->
                            t.fillOrigQtyFromPosition(order)
                            // Prefers the activity from activityRef while it is still held and
                            // falls back to the application context. Each order first gets
                            // fillOrigQtyFromPosition and is then mapped.
                            val context: Context = t.activityRef?.get() ?: ApplicationHolder.getAppContext()
                            PositionViewMapper.toOpenOrderItem(order, context)
                        }
                        ?: emptyList()
                }
            }
            // Returns a Completable that runs GateValueSetter with the settings and the flag. As
            // with any RxJava fromAction Completable, nothing runs until the caller subscribes.
            13 -> {
                val settings = state as KlineSettingsViewModel
                val isOpen = value as Boolean?
                return io.reactivex.internal.operators.completable.CompletableFromAction(GateValueSetter(settings, isOpen))
            }
            14 -> {
                val v = state as KlineOpenOrderViewModel
                val order = value as OpenOrder?
                // A pushed order update reaches the order list only while open orders are shown.
                if (v.showOpenOrders.value) {
                    // The order is asserted non-null, so a null update while open orders are shown
                    // throws. While they are hidden, a null passes silently.
                    v.openOrderActions?.onOrderUpdate(order!!)
                }
            }
            15 -> {
                // Looks up both chart data blocks in the host, and a missing block is simply not
                // observed. Main-chart emissions go to a new KlineDialogActionHandler with index
                // 6, and sub-chart emissions go to a new CallbackDispatcher with index 21.
                val t: BaseFragment = state as DoubleClickSettingFragment
                val hub = value as ComponentHost
                val mainChartBlock = hub.getComponent(MainChartTypeDataBlock::class.java)
                if (mainChartBlock != null) {
                    t.observeDataBlock(mainChartBlock, { KlineDialogActionHandler(t, 6).invoke(it) })
                }
                val subChartBlock = hub.getComponent(SubChartTypeDataBlock::class.java)
                if (subChartBlock != null) {
                    t.observeDataBlock(subChartBlock, { CallbackDispatcher(t, 21).invoke(it) })
                }
            }
            16 -> {
                val s: BaseSkylineFragment = state as SkylineFragment
                val disable = value as Boolean?
                val plugin = s.plugin
                // The action is built from the fragment and the flag. It is not run here but
                // handed to runWhenAttached, wrapped in a DelayedLaunchAction(100L).
                val action = androidx.navigation.compose.g_2(11, s, disable)
                plugin.runWhenAttached(DelayedLaunchAction(100L) { action.invoke() })
            }
            // An Event carrying true opens the alert-type sheet, and false closes it. The payload
            // is cast to non-null Boolean.
            17 -> {
                val t = state as TradeNavigationBarFragment
                val event = value as Event<*>
                if (event.value as Boolean) {
                    val symbol = t.tradeViewModel.pairSymbol.value
                    // Without a selected pair symbol, nothing is shown and any open sheet stays as
                    // it is.
                    if (symbol != null) {
                        val tag = TradeNavigationBarFragment.ALERT_DIALOG_TAG
                        // Dismissing any dialog with the same tag first keeps at most one
                        // alert-type sheet under this tag.
                        t.dismissDialogByTag(tag)
                        // The six alert types come from common string resources in this fixed
                        // order, so the position of an entry identifies its type.
                        val list = arrayOf(
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_price_rise_above_type)),
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_price_drops_to_type)),
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_change_over_type)),
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_change_down_type)),
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_24hchange_over_type)),
                            ListBottomSheetDialogFragment.SheetItem(t.getString(CommonR.string.ms_alert_24hchange_down_type))
                        )
                        val title = t.getString(CommonR.string.ms_alert_type)
                        val cancel = t.getString(CommonR.string.cancel)
                        // The current pair symbol is packed into the AlertSymbolInfo that the
                        // sheet receives as symbolInfo.
                        val onItemSelected = androidx.compose.ui.node.AlertSymbolInfo(symbol)
                        val ref = ListBottomSheetDialogFragment()
                        ref.mode = ListBottomSheetDialogFragment.DialogMode.NORMAL
                        ref.title = title
                        ref.cancelText = cancel
                        ref.items = list
                        ref.symbolInfo = onItemSelected
                        ref.dimAmount = 0.8f
                        ref.showTitle = true
                        // The sheet is shown in the child fragment manager, so it belongs to this
                        // fragment and is found again by the tag.
                        ref.show(t.childFragmentManager, tag)
                    }
                } else {
                    t.dismissDialogByTag(TradeNavigationBarFragment.ALERT_DIALOG_TAG)
                }
            }
            18 -> {
                val uiState = state as State<*>
                // Returns whether the given frequency equals the one in the current
                // CreateAlertUiState. State.value is read on each call, so the result follows
                // later state changes, and two nulls compare equal.
                return value as AlertFrequency? == (uiState.value as CreateAlertUiState).frequency
            }
            19 -> {
                // Sets the tag text directly, and a null string clears it.
                val b_ = state as ListItemTagBinding
                val text = value as String?
                b_.textView.text = text
            }
            20 -> {
                val t = state as DexPortfolioFragment
                // A null data set becomes an empty list, so lineChartData never holds null from
                // this path.
                val data = value as List<Nothing>?
                t.lineChartData.value = data ?: emptyList()
            }
            21 -> {
                // A null status leaves all views unchanged.
                val a = state as SettingBiometricActivity
                val data = value as AuthenticateStatus?
                if (data != null) {
                    // The MFA row is visible only when the device can authenticate. Its tip text,
                    // colour and icon then show whether protection is on.
                    a.binding.settingSecurityMfaLayout.isVisible = data.canAuthenticate
                    if (data.authenticateStatus) {
                        a.binding.settingSecurityMfaTipTv.text = ViewExt.getStringOrEmpty(CommonR.string.protecting)
                        a.binding.settingSecurityMfaTipTv.setTextColor(a.getColor(R.color.color_t_buy))
                        a.binding.settingSecurityMfaIvIcon.isVisible = true
                    } else {
                        a.binding.settingSecurityMfaTipTv.text = ViewExt.getStringOrEmpty(CommonR.string.OFF)
                        a.binding.settingSecurityMfaTipTv.setTextColor(a.getColor(R.color.color_t_third))
                        a.binding.settingSecurityMfaIvIcon.isVisible = false
                    }
                }
            }
            22 -> {
                // In ROE mode the typed price only updates a hint, computed by computeRoe from the
                // parsed priceString and the parsed price. In any other mode the price is written
                // into the TP trigger field, with null becoming empty text.
                val s = state as ShieldPositionTpSlDialogFragment
                val price = value as String?
                if (s.isRoeMode) {
                    s.viewModel.hintState.value = s.viewModel.computeRoe(NumberParser.parseDouble(s.priceString), NumberParser.parseDouble(price))
                } else {
                    s.binding.etTpTriggerPrice.setTextInternal(price.orEmpty(), false)
                }
                // Runs in both modes, so the confirm button always reflects the latest input.
                s.updateConfirmButton()
            }
            23 -> {
                // A null market update sets an empty pair list.
                val t = state as FutureShieldTabFundsFragment
                val data = value as ShieldMarketData?
                t.marketPairs = data?.pairs ?: emptyList()
                // Existing positions are re-rendered against the new pairs. Without positions, the
                // pairs are only stored until the next refresh.
                if (t.positions.isNotEmpty()) {
                    t.refreshPositions(t.positions)
                }
            }
            24 -> {
                val fragment = state as TransactionHistoryFragment
                val name = value as String?
                val historyViewModel = fragment.historyViewModel
                // The transaction type is found by display name. An unknown or null name selects
                // UNDEFINED.
                val type = Filter.TransactionType.entries.find { it.displayName == name }
                // The type is set before applyFilter, so the filter, the labels and the reload all
                // see the new type.
                historyViewModel.transactionTypeState.value = type ?: Filter.TransactionType.UNDEFINED
                fragment.getFilterViewModel().applyFilter()
                fragment.updateFilterLabels()
                fragment.refreshLayout?.autoRefresh()
            }
            25 -> {
                // Reacts to the selected spot pair.
                val component = state as SpotHeaderFragment
                val pair = value as MarketPair?
                if (pair == null) {
                    // A null pair means no selection. headerHolder must be non-null here or the
                    // assertion throws, and the ETF stub is hidden.
                    component.headerHolder!!.isSpotSelected = false
                    component.binding?.run { stub.isVisible = false }
                } else {
                    // The display scale comes from the pair's tick size, and the unit comes from
                    // its base asset.
                    component.scale2 = FormatUtils.getMagnitude(pair.tickSize)
                    component.unitText2 = pair.baseAsset
                    component.tokenViewModel.pairState.value = pair
                    // ETF pairs start a load for the base asset. Other pairs drop the token-NAV
                    // subscription (all of its observers) when a fragment and a tag exist.
                    if (pair.isEtf) {
                        val model = component.tokenViewModel
                        val asset = component.unitText2
                        model.launch(androidx.compose.foundation.text.t_2(21, asset, model))
                    } else {
                        val fragment = component.fragment
                        if (fragment != null) {
                            val page = component.tokenViewModel.subscribedTag
                            if (!page.isNullOrEmpty()) TelemetryUtils.future().removeObserver(fragment, page, true)
                        }
                    }
                    // The header's spot flag tracks whether the new pair is an ETF.
                    component.headerHolder!!.isSpotSelected = pair.isEtf
                    if (pair.isEtf) {
                        component.binding?.run { stub.isVisible = true }
                        // The NAV views are looked up and wired only once per component, guarded
                        // by loaded. The same click listener is attached to both the balance view
                        // and the estimate view.
                        if (!component.loaded) {
                            component.binding?.run {
                                val view = root
                                component.balanceView = view?.findViewById<TextView>(SpotR.id.tv_nav_value)
                                component.estimateView = view?.findViewById<TextView>(SpotR.id.tv_nav_title)
                                component.unitView = view?.findViewById<TextView>(SpotR.id.tv_underlying_value)
                                component.changeView = view?.findViewById<TextView>(SpotR.id.tv_leverage_value)
                                component.rateView = view?.findViewById<TextView>(SpotR.id.tv_daily_management_fee_value)
                                val listener = com.google.android.material.textfield.a_2(component, 15)
                                component.balanceView?.setOnClickListener(listener)
                                component.estimateView?.setOnClickListener(listener)
                            }
                            component.loaded = true
                        }
                        // The SAQ check is started only for logged-in users.
                        if (LoginManager.isLoggedIn()) {
                            val parent = component.fragment as? SpotTradeFragment
                            val action = androidx.compose.foundation.layout.d_2(component, 8)
                            // When z_2.d is set, the action is called at once with true and null,
                            // and no request is sent.
                            if (androidx.compose.ui.input.pointer.z_2.d) {
                                action.invoke(true, null)
                            } else {
                                // Asks the server for the SAQ check result before enabling ETF trading.
                                val singleton = SpotTradeSingleton.INSTANCE
                                val exchange = SaqCallback(parent, action)
                                // The check URL is built through UrlBuilder with an empty
                                // parameter map, and the response is typed by SAQResultTypeToken.
                                val url = UrlBuilder.build("/bapi/accounts/v1/private/account/user/LVT-SAQ/check")
                                val request = androidx.compose.foundation.gestures.d1_2(singleton, url, emptyMap<String, String>(), SAQResultTypeToken().type, 7)
                                val single: io.reactivex.Observable<*> = if (!LoginManager.isLoggedIn()) {
                                    io.reactivex.Observable.error<Any>(Throwable())
                                } else {
                                    io.reactivex.Observable.create(androidx.appcompat.widget.c(19))
                                        .flatMap(TaggedCallback(DispatchFunction2(request, 7), 7) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
                                }
                                // The request Observable is passed through g0_2.j and then
                                // delivered to the observer held in the SaqCallback's scope. That
                                // callback was built with the parent SpotTradeFragment (possibly
                                // null) and the action.
                                androidx.compose.animation.g0_2.j(single)
                                    .subscribe(exchange.scope.value as io.reactivex.Observer<Any?>)
                            }
                        }
                    } else if (!pair.isEtf) {
                        component.binding?.run { stub.isVisible = false }
                    }
                }
            }
            26 -> {
                // A null map becomes an empty map. Because the whole map is replaced, every row is
                // rebound through notifyDataSetChanged.
                val b = state as SpotFundsFragment
                val data = value as Map<String, com.landaza.data.beans.SpotCostBasisItem>?
                val adapter = b.adapter
                adapter.costBasisMap = data ?: emptyMap()
                adapter.notifyDataSetChanged()
            }
            27 -> {
                // The parent is cast to a nullable SpotTradeFragment. A missing parent skips the
                // switch, but a parent of another type throws.
                val t = state as SpotOpenOrderFragment
                val it = value as String?
                (t.parentFragment as SpotTradeFragment?)?.switchSymbol(it, true)
            }
            28 -> {
                // The list, possibly null, is logged only in debug builds and then handed
                // unchanged to onDataLoaded.
                val t: WeldaNiaCompletedListFragment = state as WeldaNiaCompletedGridFragment
                val list = value as List<WeldaNiaCompletedModel>?
                val message = "--->grid $list"
                if (AppConfig.debugEnabled) Log.d("GridDebug", message)
                t.onDataLoaded(list)
            }
            else -> {
                // The terminal dialog opens only when the fragment holds grid data. That data is
                // passed under the key "bundle_data", and the arguments are set right after
                // showDialog is called.
                val t = state as WeldaNiaDetailsFragment
                val data = t.gridData
                if (data != null) {
                    val dialog = WeldaNiaTerminalDialog()
                    dialog.showDialog(t.childFragmentManager, dialog.getLogTag())
                    dialog.arguments = bundleOf("bundle_data" to data)
                }
            }
        }
        // Every branch except 13 and 18 reaches this line, so callers get Unit for all other
        // indices.
        return Unit
    }
}
