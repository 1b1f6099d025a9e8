/*
 * Runs one of many small UI, view-model and network actions, chosen by an integer kind, against a
 * target held as Any and cast to the type that kind expects. A caller builds an invoker with a
 * target and a kind, and invoke() then runs the matching branch. If the target is not the type
 * that branch casts to, a ClassCastException is thrown. Some branches only cause side effects and
 * return Unit; others return a value such as a view model, an argument read from a Bundle, a
 * drawable or a subscriber. Cases 16 and 25 use the private obtainViewModel helper. Case 27
 * switches a spot market order's input between amount and total and converts the text already
 * entered.
 */
package com.landaza.launcher.dex.feature.featurehub

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.domain.UrlBuilder
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.base.ext.applySchedulers
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.TrackExtensions
import com.landaza.finance.widgets.PercentSelectedView
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.futures.common.KlineChartTracking
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem
import com.landaza.market.activities.FuturesMarketListViewModel
import com.landaza.market.activities.ShieldMarketListViewModel
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.MarketDetailActivity
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.component.SpotMarginShareDataContainer
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.info.InfoFragment
import com.landaza.marketdetail.kline.KLineTypeControllerView
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog
import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingLandDialog
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.marketdetail.navigationbar.trade.view.TradeNavigationBarFragment
import com.landaza.marketdetail.pricealert.PriceAlertsViewModel
import com.landaza.marketdetail.pricealert.create.CreatePriceAlertActivity
import com.landaza.marketdetail.toolbar.trade.view.TradeToolBarFragment
import com.landaza.network.NetworkClient
import com.landaza.notification.PushSettingsActivity
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.shield.trade.ShieldSymbolFragment
import com.landaza.shield.trade.SymbolChangeListener
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryViewModel
import com.landaza.spot.classic.trade.AccountEventBus
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.TradeSnapshot
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.util.ext.orDefault
import component.host.ComponentHost
import decimal.DecimalMath
import app.format.FormatUtils
import app.kline4.ExchangeKlineViewModel
import app.kline4.FuturesKlineStream
import app.kline4.ShieldKlineViewModel
import market.findByName
import app.garmeto.ProviderLocator
import app.factories.SliderUtils
import pricealert.PriceAlertRuleQueryRequest
import app.pricealert.AlertSettingLoader
import app.recycler2.WeldaNiaDiffAdapter
import app.spot.trade.ApproxPrefixUtil
import app.spot.trade.MarketLabels
import app.spot.trade.SpotPriceCalculator
import app.settings2.Initializer
import app.ui3.ToolbarIcons
import java.lang.reflect.Type
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

/**
 * Each kind from 0 to 28 has its own branch, and every other value, negative ones included, goes
 * to the else branch, which builds a grid banner adapter.
 */
class FeatureHubActionInvoker(val target: Any?, val kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val t = target
        // Each branch's last expression is the result of invoke. Branches that exist only for side
        // effects end in Unit, so the callee's own return value is not passed on.
        return when (kind) {
            0 -> with(t as FeatureHubViewModel) {
                // The shortcuts are copied into a new list so that padding it does not change the
                // list held by mutableShortcuts.
                val currentList: MutableList<FeatureItem?> = ArrayList<FeatureItem?>(mutableShortcuts.value)
                // The list is padded to eight cells; for example, five shortcuts get three null
                // cells. A list that already has eight or more items is left as it is, not cut
                // down.
                while (currentList.size < 8) {
                    currentList.add(null)
                }
                // The null cells stay in the list: the shortcuts section takes a List<FeatureItem?>.
                mutableEditingItems.value = currentList as List<FeatureItem>
                mutableEditMode.value = true
                // The feature IDs are taken from the unpadded shortcuts, not the editing list, so
                // this snapshot holds no null cells and shows the state before any edit.
                currentShortcuts = mutableShortcuts.value.map { it.featureId }
                // The event's third argument is built from this view model with selector 0.
                AppEventTracker.logEvent(
                    "feature_hub",
                    "navigation_edit_mode_entered",
                    ShortcutSnapshotLambda(this, 0)
                )
                Unit
            }
            1 -> {
                (t as FuturesMarketListViewModel).sortData("price")
                Unit
            }
            2 -> {
                (t as ShieldMarketListViewModel).sort("name")
                Unit
            }
            // Returns the list's element count as an Int, not Unit.
            3 -> (t as ArrayList<*>).size
            4 -> {
                (t as AsterFuturesMarketParentFragment).marketPresenter?.toggleSort("name")
                Unit
            }
            // MarketEntry.Home is returned when there are no arguments, when "bundle_from" is
            // absent, or when findByName finds no entry for the stored name.
            5 -> (t as AsterMarketSpotParentFragment).arguments?.getString("bundle_from")
                ?.let { findByName(it) } ?: MarketEntry.Home
            // Gives false when the fragment has no arguments; Bundle.getBoolean also gives false
            // when the key is missing.
            6 -> (t as AsterSpotMarketFragment).arguments?.getBoolean("bundle_only_show_new") ?: false
            7 -> {
                val activity = t as MarketDetailActivity
                // Maps the toolbar and navigation-bar container view IDs to new fragments. The
                // ComponentHost built below from this map and a new shared data container is the
                // branch's result.
                val fragments = hashMapOf<Int, component.host.Component>(
                    R.id.fragment_container_view_tool_bar to TradeToolBarFragment(),
                    R.id.fragment_container_view_navigation_bar to TradeNavigationBarFragment()
                )
                val container = SpotMarginShareDataContainer()
                MutableLiveData<Any?>(null)
                ComponentHost(activity, fragments, container, true)
            }
            // Gives null when the activity's intent carries no "bundle_from_page" extra.
            8 -> (t as UMMarketDetailActivity).intent.getStringExtra("bundle_from_page")
            // The _tickSize lazy's initializer: the tick-size map over the view model's marketPair.
            9 -> (t as TradeMarketDetailHeaderViewModel)._tickSize
            // The walk starts with the InfoFragment itself and goes up through parentFragment
            // until a MarketDetailContentFragment is found. If the chain ends first, the !! throws
            // a NullPointerException.
            10 -> generateSequence<Fragment>(t as InfoFragment) { it.parentFragment }
                .filterIsInstance<MarketDetailContentFragment>()
                .firstOrNull()!!
            11 -> {
                (t as KLineTypeControllerView).setMoreArrowUp(false)
                Unit
            }
            // Gives null while the dialog has no context, for example before it is attached.
            12 -> (t as DrawLineFloatToolDialog).context?.getDrawable(R.drawable.market_ic_kline_draw_line_lock)
            13 -> (t as KlineDrawLineTypesSelectFragmentDialog).arguments
                ?.getInt("com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_X") ?: 0
            14 -> {
                (t as KlineIntervalSettingLandDialog).dismiss()
                Unit
            }
            // Gives null when there is no parent fragment or when the parent does not implement
            // ToolbarIcons.
            15 -> (t as DrawlineGuideDialogFragment).parentFragment as? ToolbarIcons
            16 -> run {
                val fragment = t as BaseSkylineFragment
                // "exchange" is used when the key is missing. When the fragment has no arguments,
                // from is null and the else branch below picks ExchangeKlineViewModel. For
                // example, "future" gives FuturesKlineStream and "shield" gives
                // ShieldKlineViewModel.
                val from = fragment.arguments?.getString("bundle_from", "exchange")
                when (from) {
                    "future" -> obtainViewModel(fragment, FuturesKlineStream::class)
                    "shield" -> obtainViewModel(fragment, ShieldKlineViewModel::class)
                    else -> obtainViewModel(fragment, ExchangeKlineViewModel::class)
                }
            }
            17 -> {
                (t as SkylinefKlinePlugin).drawingHandler.channel
                    ?.invokeMethod("deleteCurrentSelectedDrawing", null)
                Unit
            }
            18 -> {
                (t as Function1<Boolean, Unit>).invoke(false)
                Unit
            }
            19 -> with(t as PriceAlertsViewModel) {
                // Builds an empty query request and takes the response type from
                // AlertSettingLoader, so the client can parse the reply.
                val request = PriceAlertRuleQueryRequest()
                val responseType: Type = AlertSettingLoader().type
                // Shared client; read under its lock while it is not set yet
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) {
                        NetworkClient.instance
                    }
                } else {
                    NetworkClient.instance
                }
                // Posts the query as a logged-in request to the price-alert list path, with
                // UrlBuilder turning that path into a full URL.
                val observable = NetworkClient.postObjectLoggedIn(
                    client,
                    UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/list"),
                    request,
                    null,
                    responseType,
                    20
                )
                // When no observable is produced, the loading flag is cleared and invoke returns
                // null. Otherwise the result is what subscribeWith returns, which is the
                // AlertListObserver itself, or null if applySchedulers gives null.
                if (observable == null) {
                    alertsLoading.value = false
                    null
                } else {
                    observable.applySchedulers()?.subscribeWith(AlertListObserver())
                }
            }
            // finish() returns Unit, so this branch needs no explicit Unit.
            20 -> (t as CreatePriceAlertActivity).finish()
            21 -> {
                // The push settings screen's submit event, logged as ThunkDispatcher's case 17 logs it
                // for the same screen (z1_2 case 21 fills granted = true and the platform).
                AppEventTracker.logEvent(
                    (t as PushSettingsActivity).getScreenName(),
                    "account_push_permission_submitted",
                    androidx.compose.foundation.z1_2(21)
                )
                Unit
            }
            22 -> {
                (t as ShieldPositionFragment).scheduleRefresh()
                Unit
            }
            23 -> with(t as ShieldSymbolFragment) {
                // If no provider is found for the context, or it creates no dialog, nothing is
                // shown. Otherwise the ShieldTrading symbol dialog is shown in the child fragment
                // manager, with a listener bound to this fragment.
                ProviderLocator.findProvider(requireContext())
                    ?.createDialog(MarketEntry.ShieldTrading, SymbolChangeListener(this))
                    ?.show(childFragmentManager, "AsterShieldGarmeToFragment")
                Unit
            }
            24 -> with(t as RedemptionHistoryFragment) {
                // A task built from this fragment with selector 6 is posted to run 5000 ms later.
                // Only after that are the adapter refresh and the reload started.
                spotRedemptionFragmentHistoryBinding.recyclerView.postDelayed(com.airbnb.lottie.l_2(this, 6), 5000L)
                adapter?.refresh()
                reload()
                Unit
            }
            25 -> obtainViewModel(t as SubscriptionHistoryFragment, SubscriptionHistoryViewModel::class)
            26 -> with(t as SpotTradeFragment) {
                // pullHeader and spotState are read once, so the checks and updates below all work
                // on the same objects.
                val header = pullHeader
                val state = spotState
                // When the pull header asks to expand on release, the kline is expanded with
                // PULL_DOWN tracking and an auto refresh is started. The else branch then is not
                // run, so isPendingSpotPullRefresh is not set.
                if (header != null && header.shouldExpandOnRelease) {
                    state.setKlineExpanded(true, KlineChartTracking.Method.PULL_DOWN)
                    getRefreshLayout()?.autoRefresh(true)
                } else {
                    // A logged-in user gets a TradeSnapshot(600) event on the account bus and a
                    // task run 1500 ms later, and the kline is marked expanded. A logged-out user
                    // only gets an auto refresh.
                    if (LoginManager.isLoggedIn()) {
                        val event = TradeSnapshot(600L)
                        AccountEventBus.mutableEvents.tryEmit(event)
                        getRefreshLayout()?.postDelayed(
                            androidx.credentials.playservices.controllers.CreatePublicKeyCredential.a_2(this, 7),
                            1500L
                        )
                        state.isKlineExpanded.value = true
                    } else {
                        getRefreshLayout()?.autoRefresh(true)
                    }
                    // Set in both inner paths of the else branch, whether the user is logged in or
                    // not.
                    state.isPendingSpotPullRefresh.value = true
                }
                Unit
            }
            27 -> with(t as SpotPlaceOrderComponent) {
                val sellKey = "spot_market_sell_new"
                // When the label for stateData.leverage is MARKET_AMOUNT, the input switches to
                // total; otherwise the else branch switches it to amount.
                if (MarketLabels.getMarketLabel(spotViewModel.stateData.leverage) == "MARKET_AMOUNT") {
                    val view = verticalView
                    if (view != null) {
                        val stateData = view.stateData
                        // Nothing happens when the view has no state data, or when its side's
                        // label is already MARKET_TOTAL.
                        if (stateData != null && MarketLabels.getMarketLabel(view.tradeSide) != "MARKET_TOTAL") {
                            stateData.hint = "MARKET_TOTAL"
                            // The new mode is saved per side: tradeSide 1 uses the buy key, and
                            // any other side uses the sell key.
                            val orderTypeKey = if (view.tradeSide == 1) "spot_market_buy_new" else sellKey
                            Initializer.getInstance().kvStore.putString(orderTypeKey, "MARKET_TOTAL")
                            view.setMarketOrderStatus(view.tradeSide)
                            val price = stateData.price
                            val sellBalance = stateData.baseFree
                            val quoteBalance = stateData.quoteFree
                            val lastPrice = stateData.lastPrice
                            var newValue = run computeTotal@{
                                // A balance-based value is computed only on the sell side
                                // (tradeSide 2) with the slider above zero. An empty or null
                                // balance, or a failed multiply, yields "" here and never falls
                                // through to the typed text.
                                if (view.tradeSide == 2) {
                                    val sliding = view.percentSelectedView?.let { it.progress > 0 }
                                    if (sliding == true) {
                                        val sliderFraction = view.percentSelectedView?.let { SliderUtils.getSliderFraction(it) }
                                            ?: PercentSelectedView.Percent.Percent0.percentValue2.toDouble()
                                        if (sellBalance != null) {
                                            try {
                                                if (sellBalance.length != 0) {
                                                    // Total is sellBalance × 0.9995 × lastPrice × slider
                                                    // fraction. For example, a balance of 2, a last
                                                    // price of 100 and a fraction of 0.5 give 1.999 ×
                                                    // 100 × 0.5 = 99.95, which is then cut to the
                                                    // price precision (the quote side's digits).
                                                    val total = DecimalMath.multiply(
                                                        DecimalMath.multiply(
                                                            DecimalMath.multiply(sellBalance, "0.9995"),
                                                            lastPrice
                                                        ),
                                                        sliderFraction.toString()
                                                    )
                                                    return@computeTotal FormatUtils.formatFixedDigits(
                                                        total,
                                                        stateData.pricePrecision,
                                                        false
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        return@computeTotal ""
                                    }
                                }
                                // If the stored amount no longer matches the field's text, the
                                // user has typed since the last switch. Both records are then
                                // cleared, so the total is worked out again from the current text.
                                if (view.marketAmountRecord != view.amountEdit?.text) {
                                    view.marketTotalRecord = ""
                                    view.marketAmountRecord = ""
                                }
                                // A total kept from an earlier switch is reused as it stands.
                                // Switching back and forth without typing therefore gives back the
                                // exact earlier text instead of recomputing and rounding it again.
                                if (view.marketTotalRecord.isNotBlank()) {
                                    view.marketTotalRecord
                                } else {
                                    // The approximate prefix is stripped from the text, and the
                                    // result is stored as the amount record, which the amount
                                    // branch compares against on the next switch.
                                    val stripped = view.amountEdit?.text?.let { ApproxPrefixUtil.stripApproxPrefix(it) }
                                    val amount = stripped.orDefault("")
                                    view.marketAmountRecord = amount
                                    if (amount.isNotBlank()) {
                                        // With the slider above zero, the total comes from the
                                        // quote balance and the slider fraction. Without it, the
                                        // typed amount is priced with scale 8.
                                        if (view.percentSelectedView?.let { it.progress > 0 } == true) {
                                            SpotPriceCalculator.formatAmount(
                                                quoteBalance,
                                                stateData,
                                                view.percentSelectedView?.let { SliderUtils.getSliderFraction(it) }
                                                    ?: PercentSelectedView.Percent.Percent0.percentValue2.toDouble()
                                            )
                                        } else {
                                            SpotPriceCalculator.formatWithScale(amount, price, stateData, 8)
                                        }
                                    } else {
                                        ""
                                    }
                                }
                            }
                            // A blank result leaves the field's text unchanged.
                            if (newValue.isNotBlank()) {
                                // Set just before the text is replaced below, by the internal
                                // setter, rather than by typing.
                                view.amountWatcher?.skipNextChange = true
                                if (view.tradeSide == 2 && view.percentSelectedView?.let { it.progress > 0 } == true) {
                                    view.addApproximateSymbol = true
                                    newValue = ApproxPrefixUtil.addApproxPrefix(newValue).orDefault("")
                                } else {
                                    view.marketTotalRecord = newValue
                                }
                                view.amountEdit?.setTextInternal(newValue, false)
                                view.amountEdit?.editText?.moveCursorToEnd()
                            }
                        }
                    }
                } else {
                    val view = verticalView
                    if (view != null) {
                        val stateData = view.stateData
                        // Nothing happens when the view has no state data, or when its side's
                        // label is already MARKET_AMOUNT.
                        if (stateData != null && MarketLabels.getMarketLabel(view.tradeSide) != "MARKET_AMOUNT") {
                            stateData.hint = "MARKET_AMOUNT"
                            // As in the total branch, tradeSide 1 uses the buy key and any other
                            // side uses the sell key.
                            val orderTypeKey = if (view.tradeSide == 1) "spot_market_buy_new" else sellKey
                            Initializer.getInstance().kvStore.putString(orderTypeKey, "MARKET_AMOUNT")
                            view.setMarketOrderStatus(view.tradeSide)
                            val price = stateData.price
                            // This branch uses buyPrice for the slider calculation and latestPrice
                            // for formatTotal, where the total branch uses lastPrice.
                            val buyPrice = stateData.buyPrice
                            val quoteBalance = stateData.quoteFree
                            val lastPrice = stateData.latestPrice
                            var newValue = run computeAmount@{
                                // This mirrors the total branch with roles swapped: the buy side
                                // (tradeSide 1) with the slider above zero computes from the quote
                                // balance, and an empty or null buyPrice, or a failed calculation,
                                // gives "".
                                if (view.tradeSide == 1) {
                                    val sliding = view.percentSelectedView?.let { it.progress > 0 }
                                    if (sliding == true) {
                                        val sliderFraction = view.percentSelectedView?.let { SliderUtils.getSliderFraction(it) }
                                            ?: PercentSelectedView.Percent.Percent0.percentValue2.toDouble()
                                        if (buyPrice != null) {
                                            try {
                                                if (buyPrice.length != 0) {
                                                    // Amount is quoteBalance ÷ (buyPrice × 1.0005) ×
                                                    // slider fraction. For example, 100 ÷ (20 × 1.0005 =
                                                    // 20.01) ≈ 4.9975, and × 0.5 ≈ 2.4988, which is then
                                                    // cut to the quantity precision.
                                                    val amount = DecimalMath.multiply(
                                                        DecimalMath.divide(
                                                            quoteBalance,
                                                            DecimalMath.multiply(buyPrice, "1.0005")
                                                        ),
                                                        sliderFraction.toString()
                                                    )
                                                    return@computeAmount FormatUtils.formatFixedDigits(
                                                        amount,
                                                        stateData.quantityPrecision,
                                                        false
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        return@computeAmount ""
                                    }
                                }
                                if (view.marketTotalRecord != view.amountEdit?.text) {
                                    view.marketTotalRecord = ""
                                    view.marketAmountRecord = ""
                                }
                                // An amount kept from an earlier switch is reused, so toggling
                                // back restores it exactly.
                                if (view.marketAmountRecord.isNotBlank()) {
                                    view.marketAmountRecord
                                } else {
                                    // The approximate prefix is removed from the typed total, and
                                    // the result is stored as the total record for the next switch
                                    // to check.
                                    val stripped = view.amountEdit?.text?.let { ApproxPrefixUtil.stripApproxPrefix(it) }
                                    val total = stripped.orDefault("")
                                    view.marketTotalRecord = total
                                    if (total.isNotBlank()) {
                                        // With the slider above zero, the amount comes from
                                        // formatTotal using latestPrice and the slider fraction.
                                        // Otherwise the typed total is converted at the current
                                        // price with 0.0 and scale 8.
                                        if (view.percentSelectedView?.let { it.progress > 0 } == true) {
                                            SpotPriceCalculator.formatTotal(
                                                lastPrice,
                                                stateData,
                                                view.percentSelectedView?.let { SliderUtils.getSliderFraction(it) }
                                                    ?: PercentSelectedView.Percent.Percent0.percentValue2.toDouble()
                                            )
                                        } else {
                                            SpotPriceCalculator.formatPrice(total, price, stateData, 0.0, 8)
                                        }
                                    } else {
                                        ""
                                    }
                                }
                            }
                            // A blank amount leaves the field's text unchanged.
                            if (newValue.isNotBlank()) {
                                view.amountWatcher?.skipNextChange = true
                                if (view.tradeSide == 1 && view.percentSelectedView?.let { it.progress > 0 } == true) {
                                    view.addApproximateSymbol = true
                                    newValue = ApproxPrefixUtil.addApproxPrefix(newValue).orDefault("")
                                } else {
                                    view.marketAmountRecord = newValue
                                }
                                view.amountEdit?.setTextInternal(newValue, false)
                                view.amountEdit?.editText?.moveCursorToEnd()
                            }
                        }
                    }
                }
                Unit
            }
            // Returns Callbacks built from two function objects bound to this component, with
            // selectors 13 and 12. The branch does not show them.
            28 -> with(t as SpotSymbolComponent) {
                SlideMessageViewHelper.Callbacks(
                    ComponentValueProvider(this, 13),
                    SkylineDispatchFunction0(this, 12)
                )
            }
            else -> WeldaNiaDiffAdapter<Int>(
                t as WeldaNiaGuideActivity,
                com.landaza.spot.R.layout.spot_grid_viewholder_banner,
                WeldaNiaGuideActivity.IntegerDiffCallback(),
                androidx.compose.ui.text.d0_2(4, 0.toByte())
            )
        }
    }

    // Same lookup and creation steps as ViewModelProvider.get with the owner's default factory and extras
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> obtainViewModel(owner: Fragment, modelClass: KClass<T>): T {
        // The owner's store, default factory and default creation extras are used, the same three
        // things ViewModelProvider(owner) would use.
        val store = owner.viewModelStore
        val factory = owner.defaultViewModelProviderFactory
        val extras = owner.defaultViewModelCreationExtras
        // Local and anonymous classes have no qualified name, so they are rejected before any
        // lookup.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For example, SubscriptionHistoryViewModel is stored under the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by its qualified name. Any
        // code asking the same store for that class without its own key gets this same instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val existing = store[key]
        // isInstance is false for null, so a missing entry goes on to creation. An entry of
        // another class under this key is overwritten below.
        if (modelClass.isInstance(existing)) {
            // A cached instance is passed to a requery-aware factory before it is returned, as
            // ViewModelProvider does.
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val creationExtras = MutableCreationExtras(extras)
        // The key is added to the extras so that the factory can read which key the new view model
        // will be stored under.
        creationExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
        // Falls back to the older create overload when the factory does not implement the one
        // with extras and the call raises AbstractMethodError (the served lifecycle has no KClass form).
        val viewModel = try {
            factory.create(modelClass.java, creationExtras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass.java)
        }
        // Stored under the key, so the next call for this class and owner takes the cached path
        // above.
        store.put(key, viewModel)
        return viewModel
    }
}
