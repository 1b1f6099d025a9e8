/*
 * Implements one no-argument callback that picks among many unrelated UI actions by an integer
 * kind, including navigation, storage flag writes, activity-scoped view model lookups, adapter and
 * input watcher construction, fragment argument reads, and a two-sided initial margin calculation
 * for a one-way order panel. Each branch casts target to its own concrete type, so a target that
 * does not match its kind fails with a ClassCastException when invoke runs. Some branches return
 * Unit and others return an object they build or read, so each caller must expect the result type
 * of its own kind. The branches share no state with each other. They touch only the storage and
 * singleton objects they name.
 */
package com.landaza.growth.referral

import app.recycler2.LoadMoreAdapter
import android.content.Intent
import android.widget.TextView
import androidx.compose.animation.core.a2_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.UriHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.landaza.base.ext.parseBigDecimal
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLDialog
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.features.twap.TwapDispatchFunction2
import com.landaza.futures.trade.utils.orderInitialMargin as calculateOrderInitialMargin
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.future.item.AsterFuturesMarketFavFragment
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.future.item.FavoriteListCallback as FuturesFavoriteCallback
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.UMMarketDetailActivity
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.book.UMBookFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.data.beans.Currency
import com.landaza.marketdetail.currency.ChooseCurrencyFragment
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.kline.controller.KLineTypeOptionManager
import com.landaza.marketdetail.kline.dialog.KlineIntervalSettingDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.ShieldKlineAccountViewModel
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.marketdetail.navigationbar.futures.um.view.PerpGridNavigationBarFragment
import com.landaza.marketdetail.navigationbar.futures.um.view.UMNavigationBarFragment
import com.landaza.marketdetail.toolbar.um.view.UMToolbarFragment
import com.landaza.shield.dialog.ShieldAdjustLeverageDialogFragment
import com.landaza.shield.dialog.ShieldOffHoursDialog
import com.landaza.shield.dialog.ShieldSelectTradingFeeTypeDialogFragment
import com.landaza.shield.trade.ShieldChartFragment
import com.landaza.shield.trade.ShieldPlaceOrderFragment
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.trade.sdk.viewmodels.SpotOpenOrderViewModel
import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1
import component.host.ComponentHost
import app.market.favorite2.FavoriteManager
import java.math.BigDecimal
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import futures.navigation.SessionProvider
import app.futures.helpers.ActionDispatcher
import placeorder.MainThreadRunner
import app.trade.view.OneWayPlaceOrderPanel
import placeorder.PlaceOrderAction
import router.RouteBuilder
import app.settings2.StorageManager
import futures.tpsl.TpslDefaults
import app.ui.inflate.TpslPanel
import app.selector.DecimalInputWatcher

/** Runs one of several no-argument callbacks, chosen by [kind], against [target]. */
class DispatchingFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 launches the /dex/main route with FLAG_ACTIVITY_CLEAR_TOP using the
                // referral activity as context, and only then finishes that activity.
                val activity = target as ReferralCodeBindActivity
                RouteBuilder().apply {
                    path("/dex/main")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    navigate(activity)
                }
                activity.finish()
            }
            1 -> {
                val storage = target as StorageManager
                // The shown flag is saved first. The active guide is then cleared only when it is
                // the Trade guide, so any other guide in progress and its navigator stay as they
                // are.
                storage.kvStore.putBoolean("dex_trade_sub_tab_guide_shown", true)
                val activeGuide = DexFeatureGuideGate.activeGuide
                if (activeGuide.value == DexFeatureGuideGate.Guide.Trade) {
                    activeGuide.value = null
                    DexFeatureGuideGate.guideNavigator = null
                }
                Unit
            }
            // Returns the enclosing fragment. requireParentFragment throws if the favorites
            // fragment is not nested in another fragment.
            2 -> (target as AsterFuturesMarketFavFragment).requireParentFragment()
            3 -> {
                val viewModel = target as MarketFavoritesViewModel
                // Uploads the view model's current favorite list with a new callback and returns
                // whatever uploadFavorites returns.
                FavoriteManager.uploadFavorites(viewModel.favoriteList, FuturesFavoriteCallback())
            }
            // Kind 4 only resets the fragment's refresh trigger to false.
            4 -> {
                (target as AsterFuturesMarketFragment).refreshTrigger.value = false
                Unit
            }
            5 -> {
                val historyVersion = target as MutableIntState
                // History is cleared by overwriting the stored value with an empty string rather
                // than removing the key.
                StorageManager.Initializer.getInstance().kvStore.putString("searchMarketsHistory", "")
                // Bumping the state, for example from 3 to 4, makes Compose readers of
                // historyVersion recompose and reload the now-empty history.
                historyVersion.intValue = historyVersion.intValue + 1
                Unit
            }
            6 -> {
                val activity = target as UMMarketDetailActivity
                // The kline view model is seeded with postValue, so the pair, the "future" symbol
                // and the price type reach observers asynchronously on the main thread, not when
                // ComponentHost is constructed.
                val vm = KlineComponentViewModel().also {
                    it.marketPairData.postValue(activity.currentPair.value)
                    it.symbolData.postValue("future")
                    it.priceTypeData.postValue(MarketDetailPriceType.fromPreferences("future"))
                }
                // The navigation bar depends on the source page: "perp_grid_page" gives the perp
                // grid bar and any other string gives the UM bar. sourcePage must hold a non-null
                // String, because the cast throws otherwise.
                val map = hashMapOf<Int, component.host.Component>(
                    R.id.fragment_container_view_tool_bar to UMToolbarFragment(),
                    R.id.fragment_container_view_navigation_bar to if (activity.sourcePage.value as String == "perp_grid_page") PerpGridNavigationBarFragment() else UMNavigationBarFragment()
                )
                // Returns the host that binds the toolbar and navigation bar fragments to their
                // container ids with the seeded view model.
                ComponentHost(activity, map, vm, true)
            }
            7 -> {
                val fragment = target as UMBookFragment
                // Yields null when there is no current session or the fragment is not attached to
                // an activity. Otherwise the application itself must be a ViewModelStoreOwner for
                // the panel controller to be created.
                SessionProvider.current()?.let { navigator ->
                    fragment.activity?.let { activity ->
                        navigator.createPanelController(activity.application as ViewModelStoreOwner)
                    }
                }
            }
            8 -> {
                val viewModel = target as TradeMarketDetailHeaderViewModel
                // Returns a flow of the pair's close price, null while the pair is null, and
                // consecutive equal prices are emitted only once.
                viewModel.marketPair.map { it?.close }.distinctUntilChanged()
            }
            9 -> {
                val optionManager = target as KLineTypeOptionManager
                // The lazy is read at once, so DrawLineViewModel comes from the option manager
                // activity's store and is shared with any other activity-scoped request for it.
                ViewModelLazy(
                    viewModelClass = DrawLineViewModel::class,
                    storeProducer = { optionManager.activity.viewModelStore },
                    factoryProducer = { optionManager.activity.defaultViewModelProviderFactory },
                    extrasProducer = { optionManager.activity.defaultViewModelCreationExtras }
                ).value
            }
            10 -> {
                val dialog = target as KlineIntervalSettingDialog
                dialog.dismiss()
            }
            11 -> {
                val activity = target as KLineIndicatorEditActivity
                // Builds a string adapter over item_kline_set with a2_2(19) and
                // TwapDispatchFunction2(activity, 3), then makes the activity its click listener
                // before returning it.
                LoadMoreAdapter<String>(
                    activity,
                    R.layout.item_kline_set,
                    true,
                    a2_2(19),
                    TwapDispatchFunction2(activity, 3)
                ).apply { clickListener = activity }
            }
            12 -> {
                val fragment = target as BaseSkylineFragment
                val activity = fragment.requireActivity()
                // Activity-scoped like kind 9. requireActivity throws if the fragment is detached.
                ViewModelLazy(
                    viewModelClass = ShieldKlineAccountViewModel::class,
                    storeProducer = { activity.viewModelStore },
                    factoryProducer = { activity.defaultViewModelProviderFactory },
                    extrasProducer = { activity.defaultViewModelCreationExtras }
                ).value
            }
            // Falls back to the nodes [1, 100] when the dialog has no arguments or no
            // "leverageNodes" array.
            13 -> (target as ShieldAdjustLeverageDialogFragment).arguments?.getIntArray("leverageNodes") ?: intArrayOf(1, 100)
            14 -> (target as ShieldOffHoursDialog).dismissDialog()
            // Returns the fee rate argument, or an empty string when arguments or the key are
            // missing.
            15 -> (target as ShieldSelectTradingFeeTypeDialogFragment).arguments?.getString("key_fee_rate").orEmpty()
            16 -> {
                val fragment = target as ShieldChartFragment
                fragment.chartContainer
            }
            17 -> {
                val fragment = target as ShieldPlaceOrderFragment
                // Returns a watcher built for the quantity edit text, which limits decimals to the
                // fragment's current quantity precision.
                DecimalInputWatcher(fragment.binding.quantityInput.editText, fragment.quantityPrecision)
            }
            18 -> {
                val fragment = target as ShieldPositionFragment
                fragment.scheduleRefresh()
            }
            19 -> {
                val fragment = target as SpotOpenOrderFragment
                val activity = fragment.requireActivity()
                // Same activity-scoped pattern as kinds 9 and 12, here for the spot open order
                // view model.
                ViewModelLazy(
                    viewModelClass = SpotOpenOrderViewModel::class,
                    storeProducer = { activity.viewModelStore },
                    factoryProducer = { activity.defaultViewModelProviderFactory },
                    extrasProducer = { activity.defaultViewModelCreationExtras }
                ).value
            }
            20 -> {
                val activity = target as WeldaNiaGuideActivity
                // The guide flag is written before finishing, so the grid guide page is already
                // marked as seen when the activity closes.
                StorageManager.Initializer.getInstance().kvStore.putBoolean("SHOW_GRID_GUIDE_FOR_GUID_PAGE", true)
                activity.finish()
            }
            21 -> {
                val fragment = target as WeldaNiaRunningFragment
                // A missing arguments bundle counts as not being a footer.
                fragment.arguments?.getBoolean("key_is_footer") ?: false
            }
            22 -> {
                val panel = target as TpslPanel
                val host = panel.host
                // The market lot limit is the maxQty of the MARKET_LOT_SIZE filter. If the pair,
                // exchange info, filter or maxQty is missing, it becomes zero, and then any
                // positive amount exceeds it.
                val maxMarketQty = panel.orderConfig.marketPair?.exchangeInfo?.filters?.find { it.filterType == "MARKET_LOT_SIZE" }?.maxQty?.parseBigDecimal() ?: BigDecimal.ZERO
                // "0" is used only when the amount input itself is null. An existing but empty
                // input passes its empty text on.
                val amount = panel.amountInput?.text ?: "0"
                // The conversion is done for "BOTH" sides by the trade form and only the first value
                // of the result is kept; the order input formats it, as in TpslPanel.resolveAmount.
                val convertedAmount = host.tradeForm?.computeSummary("BOTH", amount)?.first
                val orderAmount = host.orderInput?.formatValue(convertedAmount ?: "0")
                // The strategy is shown only if the formatted amount exceeds the lot limit and
                // both take profit and stop loss are market orders. For example, 150 against a
                // maxQty of 120 with both market gives true, and a limit stop loss gives false.
                panel.strategyShown = orderAmount.parseBigDecimal() > maxMarketQty && panel.takeProfitOrder.orderType.isMarket && panel.stopLossOrder.orderType.isMarket
                Unit
            }
            23 -> {
                val dialog = target as FuturesAdvanceTPSLDialog
                // Uses the order params passed in arguments, or the default params when none were
                // passed.
                dialog.arguments?.getParcelable<FutureTPSLParams>("order_params") ?: TpslDefaults.createDefaultParams()
            }
            24 -> {
                val uriHandler = target as UriHandler
                // Kind 24 opens a fixed external documentation page through the given URI handler.
                uriHandler.openUri("https://ethereum.org/en/developers/docs/networks/")
            }
            25 -> {
                val periodView = target as KitPeriodView
                // Copies the start TextView's color state list into startTextColor and returns
                // that TextView.
                periodView.periodView.findViewById<TextView>(com.velnenor.android.uikit.R.id.tvStart).also {
                    periodView.startTextColor = it.textColors
                }
            }
            26 -> {
                // Builds a non-flagged currency adapter whose items go through SwitchFunction1(4)
                // and whose clicks go to TwapDispatchFunction2(fragment, 9).
                val fragment = target as ChooseCurrencyFragment
                // The rows are the fragment's currencies (getAdapter reads it as LoadMoreAdapter<Currency>).
                LoadMoreAdapter<Currency>(
                    fragment.requireContext(),
                    R.layout.item_currency_layout,
                    false,
                    SwitchFunction1(4),
                    TwapDispatchFunction2(fragment, 9)
                )
            }
            27 -> {
                val panel = target as OneWayPlaceOrderPanel
                // With an empty amount field, no margin is computed. PlaceOrderAction(panel, 0) is
                // posted to the main thread instead.
                if (panel.amountField?.text.orEmpty().isEmpty()) {
                    MainThreadRunner.run(PlaceOrderAction(panel, 0))
                } else {
                    // Both sides are parsed from the same input, once as "LONG" and once as
                    // "SHORT".
                    val (longAmount, shortAmount) = OneWayPlaceOrderPanel.parseInputAmount(panel, "LONG") to OneWayPlaceOrderPanel.parseInputAmount(panel, "SHORT")
                    // compareTo ignores scale, so "0.00" counts as zero here. Margins are computed
                    // only when both sides are non-zero. Otherwise ActionDispatcher(panel, 2) runs
                    // on the main thread.
                    if (longAmount.compareTo(BigDecimal.ZERO) != 0 && shortAmount.compareTo(BigDecimal.ZERO) != 0) {
                        val scaledExtra = panel.tradeComponent.orderInput?.getExtraView()
                        // A scaled order needs its extra view with a total amount and an average
                        // price. Otherwise AirdropSwitchAction(panel, 27) runs and both margins
                        // keep their previous values.
                        if (panel.orderState.orderType.isScaledOrder() && (scaledExtra == null || scaledExtra.totalAmount == BigDecimal.ZERO || scaledExtra.averagePrice == BigDecimal.ZERO)) {
                            MainThreadRunner.run(AirdropSwitchAction(panel, 27))
                        } else {
                            // Initial margin for the long side
                            val longOrderType = panel.orderState.orderType
                            val longOrderQuantity = panel.orderState.quantity
                            // Scaled orders size by the extra view's total amount. All other
                            // orders use the amount parsed for this side.
                            val longTradeQuantity = if (longOrderType.isScaledOrder()) (scaledExtra?.totalAmount ?: BigDecimal.ZERO) else longAmount
                            val longPosition = panel.position
                            val longLeverage = panel.orderState.leverage
                            // The price comes from the first case that matches. Scaled orders use
                            // the average price, trailing stop market orders use the stop price
                            // field, and orders that are not pure limit use the price field. Pure
                            // limit orders use the BBO field outside percent mode, the long BBO
                            // price when a BBO type is set, and formatAmount(11) otherwise.
                            val longPrice = if (panel.orderState.orderType.isScaledOrder()) {
                                scaledExtra?.averagePrice ?: BigDecimal.ZERO
                            } else if (panel.orderState.orderType.isTrailingStopMarket()) {
                                panel.stopPriceField?.text.parseBigDecimal()
                            } else if (!panel.orderState.orderType.isPureLimit()) {
                                panel.priceField?.text.parseBigDecimal()
                            } else if (!panel.orderState.percentMode) {
                                panel.bboPriceField?.getText().parseBigDecimal()
                            } else if (panel.orderState.formatBboType != null) {
                                BigDecimal(panel.orderState.longBboPrice)
                            } else {
                                panel.orderState.formatAmount(11).parseBigDecimal()
                            }
                            // Side code 11 marks the long side. Its initial margin is stored in
                            // longQuantity.
                            panel.longQuantity = calculateOrderInitialMargin(
                                11,
                                longOrderType,
                                longOrderQuantity,
                                longTradeQuantity,
                                longPosition,
                                longLeverage,
                                longPrice,
                                panel.orderState.margin,
                                panel.orderState.accountHandlingFeeRates
                            )
                            // Initial margin for the short side
                            val shortOrderType = panel.orderState.orderType
                            val shortOrderQuantity = panel.orderState.quantity
                            val shortTradeQuantity = if (shortOrderType.isScaledOrder()) (scaledExtra?.totalAmount ?: BigDecimal.ZERO) else shortAmount
                            val shortPosition = panel.position
                            val shortLeverage = panel.orderState.leverage
                            // Same price selection as the long side, except it reads shortBboPrice
                            // and formatAmount(12).
                            val shortPrice = if (panel.orderState.orderType.isScaledOrder()) {
                                scaledExtra?.averagePrice ?: BigDecimal.ZERO
                            } else if (panel.orderState.orderType.isTrailingStopMarket()) {
                                panel.stopPriceField?.text.parseBigDecimal()
                            } else if (!panel.orderState.orderType.isPureLimit()) {
                                panel.priceField?.text.parseBigDecimal()
                            } else if (!panel.orderState.percentMode) {
                                panel.bboPriceField?.getText().parseBigDecimal()
                            } else if (panel.orderState.formatBboType != null) {
                                BigDecimal(panel.orderState.shortBboPrice)
                            } else {
                                panel.orderState.formatAmount(12).parseBigDecimal()
                            }
                            // Side code 12 marks the short side. Its initial margin is stored in
                            // shortQuantity.
                            panel.shortQuantity = calculateOrderInitialMargin(
                                12,
                                shortOrderType,
                                shortOrderQuantity,
                                shortTradeQuantity,
                                shortPosition,
                                shortLeverage,
                                shortPrice,
                                panel.orderState.margin,
                                panel.orderState.accountHandlingFeeRates
                            )
                            // Scaled orders reset both side states to (false, ""). Other orders
                            // compute each side from its amount as a plain string, so 1E+2 is
                            // passed as "100".
                            if (panel.orderState.orderType.isScaledOrder()) {
                                panel.longOrderState = Pair(false, "")
                                panel.shortOrderState = Pair(false, "")
                            } else {
                                panel.longOrderState = panel.calculateLpForOrder("LONG", longAmount.toPlainString())
                                panel.shortOrderState = panel.calculateLpForOrder("SHORT", shortAmount.toPlainString())
                            }
                        }
                    } else {
                        MainThreadRunner.run(ActionDispatcher(panel, 2))
                    }
                }
                // Kind 27 always returns Unit, whichever path it took.
                Unit
            }
            28 -> {
                // Unlike kind 17, this watcher uses a fixed precision of 2 decimals.
                val tpslView = target as FutureTradeTPSLView
                // The view's one input (TpslViewBinding.amountInput), whose edit text the watcher is added to.
                DecimalInputWatcher(tpslView.binding.amountInput.editText, 2)
            }
            else -> (target as io.ktor.http.content.OutgoingContent.ReadChannelContent).readFrom()
        }
    }
}
