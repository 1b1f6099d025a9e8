/*
 * Packs many unrelated small tasks into one callable object: a caller builds it with a target and
 * an integer kind, and invoke casts the target to the type that kind expects and runs the matching
 * branch. Some branches only cause a side effect and return Unit. Others build and return an
 * object such as a view binding, an adapter, a ViewModel, a flow, a view or a plain value. The two
 * fields set at construction are the only state, and no branch shares anything with another. A
 * target whose type does not match its kind fails with a ClassCastException at invoke time, and
 * any kind outside 0 to 28 is run as a GuideLaunchAction.
 */
package com.landaza.marketdetail.kline.controller

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.platform.UriHandler
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.data.datacentral.DataCentral
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.velnenor.android.uikit.notification.KitNotification
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.finance.trade.BaseTradeFragment
import com.landaza.finance.trade.instruction.InstructionDialogFragment
import com.landaza.finance.trade.instruction.model.OrderType
import com.landaza.finance.trade.instruction.model.TradeSide
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.trade.utils.availableBalance
import com.landaza.futures.trade.utils.leverageRatio
import com.landaza.futures.trade.utils.orderReferencePrice
import com.landaza.futures.trade.utils.unrealizedOrderLoss
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideLaunchAction
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.portfolio.asset.PerpAccountTips
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import com.landaza.shield.dialog.ShieldAdjustLeverageDialogFragment
import com.landaza.shield.dialog.ShieldSelectTradingFeeTypeDialogFragment
import com.landaza.spot.classic.orders.openorder.CancelAllOrdersObserver
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity
import com.landaza.spot.classic.orders.tradehistory.TradeHistoryFilterDialogFragment
import com.landaza.spot.classic.trade.AssetBalanceViewModel
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.util.MainThreadHandler
import com.landaza.util.ext.BigDecimalExt
import app.services.ServiceRegistry
import databinding.ShieldDialogAdjustLeverageBinding
import databinding.ShieldDialogSelectTradingFeeTypeBinding
import app.core2.WebDomainResolver
import app.instruction.twap.LimitGuideProvider
import app.instruction.twap.MarketInstructionGuide
import app.instruction.twap.PostOnlyInstructionGuide
import app.instruction.twap.StopLimitInstructionGuide
import app.instruction.twap.StopMarketInstructionGuide
import http2.Http2Session
import app.selector.DecimalInputWatcher
import app.currency.FutureMarketDataBlock
import app.core3.LanguageResolver
import localization.UrlLocalizer
import app.prefs.types.LoginState
import app.orderbook3.FundsListViewModel
import app.trade.view.HedgeModeTradePanel
import app.trade.view.OneWayPlaceOrderPanel
import app.provider4.ProviderResolver
import app.recycler2.LoadMoreAdapter
import web.WebPageOpeners
import schedulers.IoScheduler as IoSchedulers
import weldania.WeldaNiaViewModel
import app.settings2.StorageManager
import app.ui.inflate.TpslPanel
import mainthread.MainScheduler as MainSchedulers
import urljoin.UrlJoiner
import io.flutter.plugin.common.MethodChannel
import okhttp3.internal.http2.ErrorCode
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** Runs one of several deferred actions on [target]; [kind] selects which one. */
class DeferredAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Builds the kind 13 action for a place-order component. The view argument is accepted but
     * never stored, so only the component reaches invoke.
     */
    constructor(
        component: SpotPlaceOrderComponent,
        @Suppress("UNUSED_PARAMETER") view: SpotVerticalPlaceOrderView
    ) : this(component, 13)

    /**
     * The return type depends on the branch, so each caller must cast the result to what its own
     * kind produces. Several branches leave early with return Unit, which ends invoke itself and
     * not just that branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as KLineController).setKlineVisible(false)
                Unit
            }
            1 -> {
                // Returns a new view-model factory wrapped around the fragment. The ViewModel
                // itself is not created here.
                val fragment = target as DrawlineGuideDialogFragment
                com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideViewModelFactory(fragment)
            }
            2 -> {
                val activity = target as KLineIndicatorEditActivity
                // Builds a load-more adapter for K-line set items from the item_kline_set layout.
                // The activity becomes its click listener, so taps on items reach the activity.
                val loadMoreModule = LoadMoreAdapter<app.kline2.KLineSetModel>(
                    activity, R.layout.item_kline_set, true,
                    androidx.compose.foundation.gestures.k_2(14),
                    androidx.compose.foundation.layout.d_2(activity, 6)
                )
                loadMoreModule.clickListener = activity
                loadMoreModule
            }
            3 -> {
                // With no arguments bundle, or no RENDER_MODE entry in it, the result falls back
                // to "SURFACE".
                val fragment = target as BaseSkylineFragment
                (fragment.arguments?.getString("RENDER_MODE", "SURFACE") ?: "SURFACE")
            }
            4 -> {
                // If the plugin's drawing channel is null, nothing is sent. Otherwise
                // deleteAllDrawing is invoked with no arguments and no result callback.
                val channel: MethodChannel? = (target as SkylinefKlinePlugin).drawingHandler.channel
                channel?.invokeMethod("deleteAllDrawing", null)
                Unit
            }
            5 -> {
                val scope = target as CoroutineScope
                // The shared futures market data is loaded only when it holds no pairs. Eagerly
                // starts collecting at once in scope. With no block registered, the result is a
                // flow that stays null.
                val liveData = DataCentral.find(FutureMarketDataBlock::class.java, true) as FutureMarketDataBlock?
                liveData?.also { data -> if (data.isMarketDataEmpty()) data.refreshIfIdle() }
                    ?.let { data -> androidx.lifecycle.w0_2.b(data, androidx.compose.foundation.g0_2(20)).asFlow() }
                    ?.stateIn(scope, SharingStarted.Eagerly, null)
                    ?: MutableStateFlow(null)
            }
            6 -> {
                // The cast checks only that the target is a Function1, because the parameter type
                // is erased. A lambda that expects another argument type fails only when it is
                // called with Pnl.
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.jvm.functions.Function1<PerpAccountTips, Unit>).invoke(PerpAccountTips.Pnl)
                Unit
            }
            7 -> {
                val fragment = target as DexSpotFundsFragment
                // If no provider implementation resolves from the application context, this branch
                // returns null instead of a ViewModel.
                ProviderResolver.resolveImplementation(AppContextHolder.get())?.createViewModel(fragment)
            }
            8 -> {
                val fragment = target as ShieldAdjustLeverageDialogFragment
                // Inflates with the fragment's own layout inflater and no parent view, so the
                // caller must attach the binding's root.
                ShieldDialogAdjustLeverageBinding.inflate(fragment.layoutInflater)
            }
            9 -> {
                val fragment = target as ShieldSelectTradingFeeTypeDialogFragment
                // Same pattern as kind 8: the binding is inflated without a parent, and the caller
                // places its root.
                ShieldDialogSelectTradingFeeTypeBinding.inflate(fragment.layoutInflater)
            }
            10 -> {
                // Cancels every order in the view model's merged list. The request used depends on
                // whether a category is set.
                val viewModel = (target as OpenOrderFragment).getOrderViewModel()
                val orders = viewModel.mergedOrders
                // With no category, the distinct symbols are gathered in first-seen order. For
                // example, orders on A, B, A give [A, B], and one batch cancel is sent for that
                // list. A null order list sends an empty list.
                val singleObservable = if (viewModel.category.value == null) {
                    val symbols = ArrayList<String>()
                    orders.value?.let { list ->
                        for (order in list) {
                            if (!symbols.contains(order.symbol)) symbols.add(order.symbol)
                        }
                    }
                    ServiceRegistry.getSecondary().batchCancel(symbols)
                } else {
                    // With a category, ids and symbols form two parallel lists in list order. A
                    // null order list ends invoke with Unit and sends nothing.
                    val orderIds = orders.value?.map { it.orderId } ?: return Unit
                    val symbols = orders.value?.map { it.symbol } ?: return Unit
                    ServiceRegistry.getSecondary().getPriceChart(orderIds, symbols)
                }
                // The request runs on the IO scheduler, and its outcome is delivered to the
                // cancel-all observer on the main scheduler. A null request creates no
                // subscription.
                val disposable = singleObservable?.subscribeOn(IoSchedulers.get())
                    ?.observeOn(MainSchedulers.get())
                    ?.subscribeWith(CancelAllOrdersObserver(viewModel))
                // Adding the disposable to the view model's composite means that clearing the
                // composite also disposes this request.
                if (disposable != null) {
                    viewModel.compositeDisposable.add(disposable)
                }
                Unit
            }
            11 -> (target as TradeHistoryFilterDialogFragment).activity
            12 -> (target as SpotTradeFragment).getDisplayName()
            13 -> {
                val component = target as SpotPlaceOrderComponent
                // The tag comes from the vertical view's class name. A dialog shown earlier under
                // that tag is therefore found and dismissed before a new one is shown.
                val componentTag = SpotVerticalPlaceOrderView::class.java.name + ".TAG_DIALOG_FRAGMENT"
                val fragManager = component.getHostFragmentManager()
                // Without a host fragment manager, nothing is dismissed or shown and no event is
                // sent.
                if (fragManager != null) {
                    (fragManager.findFragmentByTag(componentTag) as? DialogFragment)?.dismiss()
                    val prevType = component.spotViewModel.stateData.orderType
                    val curSide = component.verticalView?.tradeSide
                    // An order-type string outside the five listed ends invoke with Unit. By then
                    // the earlier dialog has already been dismissed, yet no new dialog opens and
                    // no event is sent.
                    val orderType = when (prevType) {
                        "MARKET" -> OrderType.Market
                        "STOP_MARKET" -> OrderType.StopMarket
                        "LIMIT" -> OrderType.Limit
                        "STOP_LIMIT" -> OrderType.StopLimit
                        "POST_ONLY" -> OrderType.PostOnly
                        else -> return Unit
                    }
                    // Side 1 maps to Buy and 2 to Sell. A null side or any other code falls back
                    // to Buy.
                    val orderSide = when (curSide) {
                        1 -> TradeSide.Buy
                        2 -> TradeSide.Sell
                        else -> TradeSide.Buy
                    }
                    // The dialog opens on the current order type and offers all five types. The
                    // guide classes follow the same order as the type list, starting with Limit.
                    InstructionDialogFragment.Factory.newInstance(
                        orderType,
                        listOf(
                            OrderType.Limit, OrderType.Market, OrderType.StopLimit,
                            OrderType.StopMarket, OrderType.PostOnly
                        ),
                        orderSide,
                        listOf(
                            LimitGuideProvider::class.java, MarketInstructionGuide::class.java,
                            StopLimitInstructionGuide::class.java, StopMarketInstructionGuide::class.java,
                            PostOnlyInstructionGuide::class.java
                        )
                    ).show(fragManager, componentTag)
                    // Only Limit can reach the else arm here, since orderType is always one of the
                    // five types mapped above.
                    val eventType = when (orderType) {
                        OrderType.Market -> "graphic_description_market"
                        OrderType.StopLimit -> "graphic_description_stop_limit"
                        OrderType.PostOnly -> "graphic_description_post_only"
                        OrderType.StopMarket -> "graphic_description_stop_market"
                        else -> "graphic_description_limit"
                    }
                    val event = androidx.compose.foundation.text.selection.w_2.m(
                        "PopupView", "eventName", "trade_tips", "clientType", "android"
                    )
                    event.addProperty("order_types_graphic_description", "title")
                    event.addProperty(eventType, "item")
                    event.addProperty("spot_trading", "pageName")
                    event.addProperty("spot", "df_source")
                    event.markForSend()
                    event.send()
                }
                Unit
            }
            // The ViewModel is scoped to the activity, so every fragment of that activity gets the
            // same AssetBalanceViewModel. A fragment with no activity yields null.
            14 -> (target as SpotOpenOrderFragment).activity?.let { owner ->
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    owner.defaultViewModelCreationExtras
                )[AssetBalanceViewModel::class.java]
            }
            15 -> {
                val activity = target as WeldaNiaGuideActivity
                // When no web page opener exists for the activity, no page is opened and the
                // branch still returns Unit.
                val router = WebPageOpeners.from(activity)
                if (router != null) {
                    // The address joins the default web domain, the frontend language and the
                    // activity's faqPath. No separator is placed before faqPath, so it must start
                    // with its own slash.
                    val url = "${WebDomainResolver.getDefaultUrl()}/${LanguageResolver.resolveFrontendLanguage()}${activity.faqPath}"
                    router.openUrl(activity, url)
                }
                Unit
            }
            16 -> {
                // requireParentFragment throws when the dialog has no parent fragment. Scoping to
                // the parent makes the dialog share the parent's WeldaNiaViewModel instance.
                val parent = (target as WeldaNiaFilterDialogFragment).requireParentFragment()
                ViewModelProvider(
                    parent.viewModelStore,
                    parent.defaultViewModelProviderFactory,
                    parent.defaultViewModelCreationExtras
                )[WeldaNiaViewModel::class.java]
            }
            17 -> {
                (target as UriHandler).openUri("https://explorer.walletconnect.com/?type=wallet")
                Unit
            }
            18 -> {
                val panel = target as TpslPanel
                panel.toggleTooltip(panel.strategyShown)
                Unit
            }
            19 -> (target as KitPeriodView).periodView.findViewById<TextView>(com.velnenor.android.uikit.R.id.tvTo)
            20 -> {
                val activity = target as SpotOrderDetailActivity
                // Scoped to the detail activity, so its fragments reuse one FundsListViewModel.
                ViewModelProvider(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras
                )[FundsListViewModel::class.java]
            }
            21 -> {
                val panel = target as HedgeModeTradePanel
                // The sizes are computed only while the trade component's owner is at least
                // RESUMED and the user is logged in. A null owner counts as not resumed. In either
                // failing case, the panel's sizes are left as they were.
                if (panel.tradeComponent.lifecycleOwner()?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true &&
                    LoginState.isLoggedIn(StorageManager.getInstance())
                ) {
                    val tradeSide = panel.tradeSide
                    val orderType = panel.orderState.orderType
                    // Only limit orders use the panel's order price. Every other type passes zero
                    // as the price.
                    val orderPrice = if (orderType.isLimit()) panel.getOrderPrice(11) else BigDecimal.ZERO
                    val state = panel.orderState
                    val leverage = state.leverage
                    val quantity = state.quantity
                    val margin = state.margin
                    val available = state.available
                    val lastPrice = BigDecimal(panel.orderState.lastPrice)
                    val crossWalletBalance = ViewExt.parseBigDecimal(panel.orderState.balance?.crossWalletBalance)
                    val marginAsset = panel.orderState.marginAsset
                    val brackets = state.brackets
                    val fee = state.fee
                    val longPos = panel.longPosition
                    val shortPos = panel.shortPosition
                    val items = state.items2
                    // Capping at Double.MAX_VALUE makes the tradeLimit checks below matter only
                    // for enormous order values.
                    val tradeLimit = BigDecimal.valueOf(Double.MAX_VALUE)
                    val longPosAmount = longPos?.let { BigDecimal(it.positionAmount.toString()) } ?: BigDecimal.ZERO
                    val shortPosAmount = shortPos?.let { BigDecimal(it.positionAmount.toString()) } ?: BigDecimal.ZERO
                    // longMax and shortMax start at zero and change only inside the
                    // positive-maximum block, so any earlier exit returns zero for both sides.
                    var longMax = BigDecimal(0)
                    var shortMax = BigDecimal(0)

                    // Maximum long and short order sizes for the current side
                    val result: Pair<BigDecimal, BigDecimal> = run {
                        val longAmount: BigDecimal
                        val shortAmount: BigDecimal
                        // For side 2, the results are simply the absolute long and short position
                        // amounts, with no capacity calculation.
                        if (tradeSide == 2) {
                            longAmount = longPosAmount.abs()
                            shortAmount = shortPosAmount.abs()
                        } else {
                            // The reference-price codes are swapped by side. With side 1, the long
                            // price uses 11 and the short price uses 12; any other side reverses
                            // them.
                            val longPrice = orderReferencePrice(if (tradeSide == 1) 11 else 12, orderType, margin, available, quantity, orderPrice)
                            val shortPrice = orderReferencePrice(if (tradeSide == 1) 12 else 11, orderType, margin, available, quantity, orderPrice)
                            val zero = BigDecimal.ZERO
                            // A non-positive long price or quantity returns zero for both sides.
                            // The short price gets no such check here.
                            if (longPrice <= zero || quantity <= zero) {
                                return@run longMax to shortMax
                            }

                            val longDirection = BigDecimal(1)
                            val shortDirection = BigDecimal(-1)
                            val ratio = leverageRatio(leverage)

                            // A long position marked isolated divides the computed available
                            // balance; otherwise lastPrice is the dividend. Rounding DOWN
                            // truncates, so a positive quotient never exceeds the exact ratio.
                            val longAvailAmountBalance = if (longPos?.isolated == true) availableBalance(marginAsset, crossWalletBalance, lastPrice, items, brackets) else lastPrice
                            val maxLongBaseAmount = BigDecimalExt.divideOrZero(longAvailAmountBalance, unrealizedOrderLoss(orderType, quantity, orderPrice, ratio, longDirection, longPrice), RoundingMode.DOWN)

                            val maxShortBaseAmount = BigDecimalExt.divideOrZero(
                                if (shortPos?.isolated == true) availableBalance(marginAsset, crossWalletBalance, lastPrice, items, brackets) else lastPrice,
                                unrealizedOrderLoss(orderType, quantity, orderPrice, ratio, shortDirection, shortPrice),
                                RoundingMode.DOWN
                            )

                            // This is skipped only when neither maximum is positive. In that case
                            // longMax and shortMax remain zero, so both results come out zero.
                            if (maxLongBaseAmount > zero || maxShortBaseAmount > zero) {
                                val longBid = longPos?.let { BigDecimal(it.bidNotional.toString()) } ?: zero
                                val longAsk = longPos?.let { BigDecimal(it.askNotional.toString()) } ?: zero
                                val shortBid = shortPos?.let { BigDecimal(it.bidNotional.toString()) } ?: zero
                                val shortAsk = shortPos?.let { BigDecimal(it.askNotional.toString()) } ?: zero

                                // Each side's current notional is its position amount multiplied
                                // by quantity.
                                val longNotional = longPosAmount.multiply(quantity)
                                val shortNotional = shortPosAmount.multiply(quantity)

                                val longOrderValue = longPrice.multiply(maxLongBaseAmount)

                                // A side's exposure is the larger of |notional + bids| and
                                // |notional − asks|, and the long order's value is added on the
                                // bid side. For example, notional 100, bids 20, asks 50 and order
                                // 30 give max(150, 50) = 150.
                                val longSideWithOrder = longNotional.add(longBid).add(longOrderValue).abs()
                                    .max(longNotional.subtract(longAsk).abs())

                                val shortSide = shortNotional.add(shortBid).abs()
                                    .max(shortNotional.subtract(shortAsk).abs())

                                val totalWithLongOrder = longSideWithOrder.add(shortSide)

                                val shortOrderValue = shortPrice.multiply(maxShortBaseAmount)

                                // The short order mirrors this: its value is subtracted on the ask
                                // side, while bids stay unchanged.
                                val shortSideWithOrder = shortNotional.add(shortBid).abs()
                                    .max(shortNotional.subtract(shortAsk).subtract(shortOrderValue).abs())

                                val longSide = longNotional.add(longBid).abs()
                                    .max(longNotional.subtract(longAsk).abs())

                                val totalWithShortOrder = shortSideWithOrder.add(longSide)
                                // currentTotal is the exposure with no new order, and both
                                // fallback sizes below are measured from it.
                                val currentTotal = longSide.add(shortSide)

                                // The full maximum is kept only when total exposure including the
                                // order stays within fee and the order value stays within
                                // tradeLimit.
                                if (totalWithLongOrder <= fee && longOrderValue <= tradeLimit) {
                                    longMax = maxLongBaseAmount
                                } else {
                                    // The fallback is the remaining room (fee minus currentTotal,
                                    // capped by tradeLimit) divided by the reference price and
                                    // floored at zero. For example, fee 1000, currentTotal 400 and
                                    // price 30 give 600 / 30 = 20, while currentTotal 1200 gives
                                    // −20, which becomes 0.
                                    val longReferencePrice = orderReferencePrice(11, orderType, margin, available, quantity, orderPrice)
                                    longMax = BigDecimalExt.divideOrZero(fee.subtract(currentTotal).min(tradeLimit), longReferencePrice, RoundingMode.DOWN).max(zero)
                                }

                                if (totalWithShortOrder <= fee && shortOrderValue <= tradeLimit) {
                                    shortMax = maxShortBaseAmount
                                } else {
                                    // Same fallback as the long side, but with the short
                                    // reference-price code and the same shared currentTotal.
                                    val shortReferencePrice = orderReferencePrice(12, orderType, margin, available, quantity, orderPrice)
                                    shortMax = BigDecimalExt.divideOrZero(fee.subtract(currentTotal).min(tradeLimit), shortReferencePrice, RoundingMode.DOWN).max(zero)
                                }
                            }
                            // A non-positive raw maximum forces that side to zero even when the
                            // fallback produced a positive size. This happens when only the other
                            // side's maximum let the block run.
                            longAmount = if (maxLongBaseAmount <= zero) zero else longMax
                            shortAmount = if (maxShortBaseAmount <= zero) zero else shortMax
                        }
                        // Both sizes are floored at zero before they are written to the panel.
                        longAmount.max(BigDecimal.ZERO) to shortAmount.max(BigDecimal.ZERO)
                    }

                    panel.longSize = result.first
                    panel.shortSize = result.second
                }
                Unit
            }
            22 -> {
                val panel = target as OneWayPlaceOrderPanel
                panel.updateQuantityTexts()
                panel.updateConfirmRows()
                Unit
            }
            23 -> {
                val view = target as FuturesAdvanceTPSLView
                DecimalInputWatcher(view.binding.takeProfitInput.editText, 2)
            }
            24 -> (target as io.lanvira.sdk.c).b.a.e()
            25 -> {
                val fragment = target as BaseTradeFragment
                fragment.reloadComponents()
                // The follow-up task is posted on the main-thread handler 2000 ms after the
                // components are reloaded.
                MainThreadHandler.postDelayed(com.airbnb.lottie.l_2(fragment, 13), 2000L)
                Unit
            }
            26 -> {
                val session = target as Http2Session
                try {
                    // If writing the ping fails, the exception is not rethrown. Instead the
                    // session is closed with PROTOCOL_ERROR given twice and the exception passed
                    // along.
                    session.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    session.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                Unit
            }
            27 -> {
                val context = target as Context
                val orderTypesUrl = "https://docs.tradedesk.example/product/pro/order-types"
                // The fixed order-types address is passed through UrlLocalizer, then handed with
                // the context and an empty string to the toast helper.
                val url = UrlLocalizer.localizeUrl(
                    if (!orderTypesUrl.startsWith("http")) UrlJoiner.join(WebDomainResolver.getDefaultUrl(), orderTypesUrl)
                    else orderTypesUrl
                )
                androidx.compose.foundation.gestures.snapping.h_2.d.showToast(context, url, "")
                Unit
            }
            // The notification's content layout is the binding's container.
            28 -> (target as KitNotification).binding.container
            else -> {
                (target as GuideLaunchAction).invoke()
                Unit
            }
        }
    }
}
