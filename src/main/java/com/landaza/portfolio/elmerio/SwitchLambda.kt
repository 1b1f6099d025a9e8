/*
 * SwitchLambda packs many unrelated callbacks into one Function1. The invoke method switches on
 * caseId, casts target to the type that branch expects, and casts p to that branch's argument
 * type. Most branches change the target's views or view-model state and yield Unit. Cases 0 and 7
 * yield a Boolean, and cases 22, 23 and 27 pass on whatever the called method returns. A caseId
 * paired with the wrong target or argument type fails at the cast, and any caseId outside 0..28
 * falls to the FundingRateAndDeliveryTimeView branch.
 */
package com.landaza.portfolio.elmerio

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.foundation.text.q_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.finance.happywss.exception.RequestIdNullException
import com.google.common.util.concurrent.j_2
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.R.color
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.ext.parseBigDecimal
import com.landaza.common.R
import com.landaza.common.R.string
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketData
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.trade.TradeLayout
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView
import com.landaza.futures.trade.dialog.ScaledOrderDistributionSelectDialog
import com.landaza.futures.trade.utils.minimumOrderQty
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.mid.inapp_review.InAppReviewManager
import com.landaza.mid.inapp_review.ReviewStore
import com.landaza.mid.inapp_review.ReviewTriggerEvent
import com.landaza.portfolio.elmerio.model.PnlAccountScope
import com.landaza.portfolio.elmerio.model.PnlLoadState
import com.landaza.preference.TradeLayoutSwitchActivity
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.trade.ShieldFragment
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.shield.trade.ShieldSymbolFragment
import com.landaza.shield.trade.ShieldTradeViewModel
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.openorder.FragmentLifecycleRegistrar
import com.landaza.spot.classic.trade.AccountEventBus
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.TradeSnapshot
import com.landaza.spot.classic.trade.TradeViewModel
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.component.SpotTradeKlineFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaDetailsFragment
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeState
import com.landaza.spot.grid.trade.component.WeldaNiaTradeSymbolComponent
import com.landaza.trade.sdk.component.OffShelvesPanel
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.TimeFormatter
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.appkit.ui.navigation.Route
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

import contractunit.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import observers.FragmentLifecycleObserver as TelemetryDispatcher
import app.telemetry.LifecycleHelper
import app.telemetry.TelemetryUtils
import eventsequence.SequenceCounter
import app.websocket.EventOptions as EventConfig
import app.websocket.SubscriptionKey as EventKey
import app.websocket.Subscriber as TelemetrySubscriber
import com.landaza.util.ext.performHaptic
import app.pridetec.WeldaNiaViewModel
import app.lorvero.WeldaNiaMatchCount
import app.weldania.WeldaNiaResult
import dorranix.SpotDorraNixData
import app.format.NumberParser
import app.elmerio.ElmeRioUiState
import app.trade.ui3.TickPrecisionHelper
import servicelocator.ServiceLocator
import app.alnonor.AlnoNorPrefs
import tokennav.TokenNavType
import app.trade.order.CallbackDispatcher as TokenNavLambda
import app.ui.inflate.TpslPanel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

// 按 caseId 分派的单参数回调
class SwitchLambda(
    val target: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes caseId at 26, so invoke runs the LayoutNodeDrawScope branch; the layer argument is not
     * stored anywhere.
     */
    constructor(target: LayoutNodeDrawScope, layer: GraphicsLayer) : this(target, 26)

    /**
     * Each branch casts before doing any work, so a mismatched target throws ClassCastException. A
     * null p reaching a non-null cast, as in cases 0, 1 or 12, also throws before the target is
     * touched.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        // Yields true only when p equals the scope held in the ElmeRioUiState, compared with
        // equals.
        0 -> (target as ElmeRioUiState).let { s ->
        p as PnlAccountScope
        p == s.scope
        }
        1 -> (target as ElmeRioViewModel).let { s ->
        p as Throwable
        // Beans are cleared and the state is set to ERROR before onQueryCalendarLineError runs, so the
        // handler already sees the error state.
        s.beans = emptyList()
        // copy keeps every other field of the current state and replaces only loadState, then
        // publishes the new state object.
        s.mutableState.value = s.mutableState.value.copy(
            loadState = PnlLoadState.ERROR
        )
        s.onQueryCalendarLineError(p)
        Unit
        }
        2 -> (target as ShieldPositionTpSlDialogFragment).let { s ->
        p as String
        // In ROE mode the typed value is not written into the price field. Instead computeRoe
        // takes the current priceString and p, and its result goes into errorState. Outside ROE
        // mode, p is written into priceInput with false as the second argument.
        if (s.isRoeMode) {
            val viewModel = s.viewModel
            viewModel.errorState.value = viewModel.computeRoe(
                NumberParser.parseDouble(s.priceString),
                NumberParser.parseDouble(p)
            )
        } else {
            s.binding.priceInput.setTextInternal(p, false)
        }
        // Runs in both modes, after the ROE result or the price text has been updated.
        s.updateConfirmButton()
        Unit
        }
        3 -> (target as ShieldFragment).let { s ->
        p as ShieldMarketData?
        if (p != null) {
            // A null pairs list leaves everything unchanged. The ?: run block runs only when the
            // saved symbol has no match, for example "ETHUSDT" missing from the list, and then it
            // overwrites the preference with "BTCUSDT".
            p.pairs?.let { m ->
                // 找不到上次的交易对时回退到 BTCUSDT
                m.find { it.symbol == AlnoNorPrefs.getLastShieldAlnoNor() }
                    ?: run {
                        AlnoNorPrefs.setLastShieldAlnoNor("BTCUSDT")
                    }
                // The preference is read a second time, so it picks up the fallback written above.
                // If "BTCUSDT" is also missing from the list, updateMarketPair is not called.
                m.find { it.symbol == AlnoNorPrefs.getLastShieldAlnoNor() }
                    ?.let {
                        s.viewModel.updateMarketPair(it)
                    }
            }
        }
        }
        // The new pairs replace marketPairs even when p is null, which stores an empty list.
        4 -> (target as ShieldPositionFragment).let { s ->
        p as ShieldMarketData?
        s.marketPairs = p?.pairs ?: emptyList()
        // Existing positions are redrawn against the new pairs. When there are no positions,
        // nothing is redrawn.
        if (s.positions.isNotEmpty()) {
            s.showPositions(s.positions)
        }
        }
        5 -> (target as ShieldSymbolFragment).let { s ->
        p as Long
        // The Long argument is only cast. A detached fragment has no context, and this check skips
        // the requireContext call that would otherwise throw.
        if (s.context != null) {
            s.sharedViewModel.getMarketPair()
                ?.let { s.symbolViewModel.updateMarketPair(s.requireContext(), it) }
        }
        }
        6 -> (target as OpenOrderFragment).let { s ->
        p as String
        // The binding's third text is the tvFilterSymbol view (OpenOrderFragment builds it in that order).
        s.binding?.textThird?.text = when (p) {
            // When p equals the localized "all" string, the label shows the "all symbols" text.
            // Any other value is shown as it is.
            s.getString(R.string._all) -> s.getString(R.string._all_symbol)
            else -> p
        }
        }
        // Yields true when the list holds the order's orderId, compared with equals, so the list's
        // elements must be of the same type as orderId to match.
        7 -> (target as ArrayList<Any?>).contains((p as OpenOrder).orderId)
        8 -> (target as TradeViewModel).let { s ->
        p as WebSocketPushBean<com.google.gson.JsonElement>
        // Any exception from push handling is caught and logged, so one bad push does not reach
        // the caller.
        try {
            s.handleUserDataPush(p)
        } catch (e: Throwable) {
            Log.e("SwitchLambda", "User data push handling failed", e)
        }
        Unit
        }
        // Everything below runs only when p is exactly true; false or null do nothing.
        9 -> (target as SpotTradeFragment).let { s ->
        if ((p as Boolean?) == true) {
            // The success feedback is the app's confirm haptic, on the fragment's view.
            s.view?.performHaptic()
            KitToast.r?.get()?.a()
            KitToast.r = null
            KitToast.e(s.requireContext(), s.requireContext().getString(R.string.success))
            val viewModel = s.spotState
            // Sets klineLive to true through its mutable view.
            viewModel.asMutableLive(viewModel.klineLive)?.value = true
            // The snapshot carries 3000L and is offered with tryEmit, so this callback never
            // suspends.
            TradeSnapshot(3000L).also {
                AccountEventBus.mutableEvents.tryEmit(it)
            }
        }
        }
        10 -> (target as SpotSymbolComponent).let { s ->
        p as String
        // Work is done only when the shown price differs from p. In that case the change text is
        // reset to the neutral color and the placeholder. An identical price leaves the change
        // text as it is.
        s.binding?.priceText?.also { t ->
            if (t.text != p) {
                t.text = p
                s.binding?.changeText?.setTextColor(s.context.getColor(color.color_opt_ct))
                s.binding?.changeText?.text = getStringOrEmpty(R.string.placeholder)
            }
        }
        Unit
        }
        11 -> (target as SpotHeaderFragment).let { s ->
        p as SpotDorraNixData
        // headerHolder is force-unwrapped, so it must be set before any data arrives.
        s.headerHolder!!.intervalLiveData.value = p.placeOrderAlertThreshold

        // The daily fee and the localized day suffix are joined with no separator; for example
        // "0.01%" followed by the suffix.
        s.rateView?.text = "${p.dailyFee}${s.context.getString(R.string.day).orEmpty()}"
        s.unitView?.text = p.underlying
        // Refreshes the balance from nav and currentLeverage.
        s.updateBalance(p.nav, p.currentLeverage)

        // The token-nav subscription is handled only while a fragment is attached.
        s.fragment?.also { o ->
            val model = s.tokenViewModel
            // For example, unitText2 "BTC3L" gives the tag "BTC3L@tokenNav".
            val tag = "${s.unitText2}@tokenNav"

            // A non-empty stored tag that differs from the new one is unsubscribed from this
            // fragment first, so a symbol change does not leave the old listener in place.
            model.subscribedTag?.also {
                if (it.isNotEmpty() && it != tag) {
                    if (!it.isNullOrEmpty()) {
                        TelemetryUtils.future().removeObserver(o, it, true)
                    }
                }
            }
            // 按 tag 订阅事件，并绑定到 Fragment 生命周期
            if (!tag.isNullOrEmpty()) {
                val dispatch = TelemetryUtils.future()
                val callback = TokenNavLambda(model, 10)
                val type = TokenNavType().type
                val t = o.toString()
                // tag always ends with "@tokenNav", so it is non-empty and key equals tag.
                val key = tag.takeIf { it.isNotEmpty() } ?: throw RequestIdNullException()
                // Appending the fragment's toString makes the subscriber id differ between
                // fragment instances that share one tag.
                val g = "${key}_${t}"
                val subscribe = TelemetrySubscriber(g, "scheduler_io", callback, null, null, null)
                subscribe.owner = o
                if (dispatch.hasObserver(g) && LifecycleHelper.get().options().debug) {
                    "$g subscriber same event in same lifecycleOwner"
                }
                val config = EventConfig()
                // The shared counter is incremented before it is read, so each registration gets a
                // sequence number one higher than the previous one.
                config.sequence = ++SequenceCounter.count
                config.type = type
                config.key = key
                // When no name was set, the key is used as the name.
                if (config.name.isNullOrEmpty()) {
                    config.name = key
                }
                val register = EventKey(key, config)
                // registered and binding are set on the subscriber before it is handed to the
                // main-thread registrar and to dispatch, so both see a complete subscriber.
                subscribe.registered = true
                val b = TelemetryDispatcher(dispatch, register, subscribe, null, null)

                subscribe.binding = b

                // The lifecycle binding is registered on the main thread, and then the
                // subscription is dispatched.
                TelemetryUtils.runOnMain(FragmentLifecycleRegistrar(o, b, 1))
                TelemetryUtils.dispatch(dispatch, register, subscribe)

                // Stores the tag so that the next push can detect a symbol change and remove this
                // subscription.
                model.subscribedTag = tag
            }
        }
        Unit
        }
        // true shows the kline and false hides it; a null value fails the Boolean cast.
        12 -> (target as SpotTradeKlineFragment).let { s ->
        if (p as Boolean) s.showKline()
        else s.hideKline()
        Unit
        }
        13 -> (target as SpotOpenOrderFragment).let { s ->
        if (((p as Event<*>).value as OpenOrder).side == "BUY") {
            ReviewStore.getStore().encode("trade_completed", true)
            if (s.isAdded && s.isVisible) {
                val activity: FragmentActivity? = s.activity
                if (activity != null) {
                    InAppReviewManager.tryPromptReview(activity, ReviewTriggerEvent.SPOT_BUY_FILLED)
                }
            }
        }
        }
        14 -> (target as WeldaNiaHistoryFragment).let { s ->
        p as ArrayList<*>
        // The adapter's root view is hidden in both branches.
        s.binding?.adapter?.root?.run { visibility = View.GONE }
        if (p.isEmpty()) {
            s.binding?.emptyText?.visibility = View.VISIBLE
            s.binding?.list?.visibility = View.INVISIBLE
            s.binding?.adapter?.root?.run { visibility = View.GONE }
            // An empty result passes p itself to the adapter. A non-empty one is first copied into
            // a new ArrayList, so the adapter does not hold p.
            s.adapter.f(p)
        } else {
            s.binding?.emptyText?.visibility = View.INVISIBLE
            s.binding?.list?.visibility = View.VISIBLE

            val list = ArrayList<Any?>()
            list.addAll(p)

            s.adapter.f(list)
        }
        Unit
        }
        15 -> (target as WeldaNiaCompletedFragment).let { s ->
        p as WeldaNiaMatchCount?
        s.onTabSelected((p?.matchedCount ?: 0).toString())
        s.fragments.forEach { j ->
            WeldaNiaResult.CompletedGridDetail().also {
                it.details = p
            }.also { j.applyFilter(it) }
        }
        }
        16 -> (target as WeldaNiaDetailsFragment).let { s ->
        p as OpenGrid?
        p?.also {
            // A null grid skips both steps. Otherwise the profit estimate is refreshed from the
            // view model's current state value, right after the details are bound.
            s.bindGridDetails(it)
            (s.viewModel as WeldaNiaViewModel)
                .stateLiveData.value
                .run {
                    s.updateProfitEstimate(this)
                }
        }
        Unit
        }
        17 -> (target as WeldaNiaRunningFragment).let { s ->
        p as List<*>?
        s.filterAndColorOrders()
        s.updateEmptyState(false)
        Unit
        }
        18 -> (target as WeldaNiaTradeFragment).let { s ->
        p as View
        // The footer's view fills slot 2 of the ready trigger (symbol 0, kline 3), as the classic
        // trade page's footer fills contentSlots slot 2.
        s.readyHandler.setSlot(2, p)
        Unit
        }
        19 -> (target as WeldaNiaTradeSymbolComponent).let { s ->
        val v: Boolean? = p as Boolean?
        v?.also {
            (s.panelState as? WeldaNiaTradeState)!!.initialized = it
        }
        // updateLoginGroup runs even when p is null. The force-unwrap is reached only for a
        // non-null p, and it throws if panelState is not a WeldaNiaTradeState.
        s.updateLoginGroup()
        Unit
        }
        20 -> (target as OffShelvesPanel).let { s ->
        p as MarketPair?
        if (s.fragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            s.updateTrend()
        }
        }
        21 -> (target as BaseSwipeBottomSheetDialogFragment).let { s ->
        p as AsterButton?
        app.ui.contextmenu.U0()
        Unit
        }
        22 -> RelayJsonRpcInteractor.e(target as RelayJsonRpcInteractor, p as Throwable)
        23 -> PairingEngine.e(target as PairingEngine, p as Pairing)
        24 -> (target as ConnectViewModel).let { s ->
        p as String?
        s.navigateTo(Route.QR_CODE.path)
        Unit
        }
        25 -> (target as TradeLayoutSwitchActivity).let { s ->
        p as LinearLayout?
        s.applyLayout(TradeLayout.PORTRAIT_RIGHT)
        Unit
        }
        26 -> (target as LayoutNodeDrawScope).let { s ->
        p as DrawScope?
        s.X1()
        Unit
        }
        // Returns whatever resolveAmount produces for the Int argument.
        27 -> (target as TpslPanel).resolveAmount(p as Int)
        28 -> (target as FutureScaledOrder).let { s ->
        p as TextView?
        val component = s.presenter
        val model = s.orderState
        val etAmount = s.amountInput
        val etEachCount = s.orderCountField
        val etUpPrice = s.highestPriceField
        val etDownPrice = s.lowestPriceField

        // 批量读取文本，避免重复访问
        val downPriceText = etDownPrice?.text
        val upPriceText = etUpPrice?.text
        val eachCountText = etEachCount?.text
        val amountText = etAmount?.text

        // 使用when表达式进行空值检查
        val field = when {
            downPriceText.isNullOrEmpty() -> etDownPrice
            upPriceText.isNullOrEmpty() -> etUpPrice
            eachCountText.isNullOrEmpty() -> etEachCount
            amountText.isNullOrEmpty() -> etAmount
            else -> null
        }

        if (field != null) {
            val tip = getStringOrEmpty(string.scaled_order_fill_order_details_first)
            component.showMessage(tip)
            s.focusField(field)
        } else {
            // Unparsable price text becomes 0.0, so it is judged by the comparison below rather
            // than rejected here.
            val minPrice = downPriceText?.toDoubleOrNull() ?: 0.0
            val maxPrice = upPriceText?.toDoubleOrNull() ?: 0.0

            // Equal prices are rejected as well. For example, low 100 and high 100 shows the
            // message and focuses the high price field.
            if (minPrice >= maxPrice) {
                component.showMessage(getStringOrEmpty(string.scaled_order_error_highest_lower_than_lowest))
                s.focusField(etUpPrice)
            } else {
                // A count that cannot be parsed becomes 0, which fails the range check unless the
                // range starts at 0 or below.
                val each = eachCountText?.toIntOrNull() ?: 0
                val countRange = s.getCountRange()
                val maxCount = countRange.last
                val minCount = countRange.first
                val amount = amountText ?: ""

                // For example, with a range of 2..20 and a count of 1, the message is filled with
                // 2 and 20 and the count field gets focus.
                if (each !in minCount..maxCount) {
                    component.showMessage(s.rootView.context.getString(R.string.scaled_order_error_order_count_range, minCount, maxCount))
                    s.focusField(etEachCount)
                } else {

                    // 验证每笔下单张数
                    if (s.checkMinQuantity( each, amount)) {
                        // Input is cleared before the fragment manager is looked up. If there is
                        // none, the return inside the inline let exits invoke itself, and the
                        // cleared input is not restored.
                        s.clearInput()

                        // 获取FragmentManager
                        val fm = component.getHostFragmentManager() ?: return Unit
                        val downPrice = parseBigDecimal(downPriceText.orEmpty())
                        val upPrice = parseBigDecimal(upPriceText.orEmpty())
                        val eachOrderPrice = eachCountText?.toIntOrNull() ?: 0
                        val inputAmount = amountText.orEmpty().toDoubleOrNull() ?: 0.0

                        // The contract-unit block is looked up once through ServiceLocator and
                        // cached in ContractUnitHolder; later calls reuse the cached block.
                        if (ContractUnitHolder.contractUnitBlock == null) {
                            ContractUnitHolder.contractUnitBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
                        }
                        // requirePrice is true only when the unit is QUOTE_ASSET. A null or
                        // missing value leaves it false.
                        val isContractUnitQuoteAsset = ContractUnitHolder.contractUnitBlock?.value as FutureContractUnitType?
                        val requirePrice = isContractUnitQuoteAsset == FutureContractUnitType.QUOTE_ASSET

                        val pxPrecision = TickPrecisionHelper.getPricePrecision(model.marketPair)
                        val sizePrecision = TickPrecisionHelper.getQtyPrecision(model.marketPair, model.orderType)

                        val formView = component.tradeForm
                        // An order counts as maker-only when the form is post-only or its position
                        // is 2. With no form, both tests are false.
                        val isMakerPost = formView?.isPostOnly == true || (formView?.position == 2)

                        // The minimum quantity uses the same post-only flag, so it matches what
                        // the form will submit.
                        val minQtyPrecise = minimumOrderQty(model.marketPair, model.orderType, s.getInputText(), isMakerPost)

                        val strategy = s.distributionStrategy
                        val distributionSubmode = s.subMode

                        val dialog =
                            ScaledOrderDistributionSelectDialog().also {
                                it.distributionStrategy = strategy
                                it.subMode = distributionSubmode

                                it.minPrice = downPrice
                                it.maxPrice = upPrice
                                // Receives the parsed order count; the variable holds the count,
                                // not a price.
                                it.orderCount = eachOrderPrice
                                // ratio is the parsed amount, and it is 0.0 when the text is not a
                                // number.
                                it.ratio = inputAmount
                                it.priceUnit = model.quoteAsset
                                it.amountUnit = model.baseAsset
                                it.showQuantity = requirePrice

                                it.quantityUnit = model.baseAsset
                                // The dialog shows prices (and USDT values) at quantityScale and
                                // coin amounts at priceScale.
                                it.quantityScale = pxPrecision
                                it.priceScale = sizePrecision

                                it.minAmount = minQtyPrecise

                                it.randomSeed = s.randomSeed
                                it.helper = q_2(s, 5)
                            }
                        // Shown under the tag "selectDistributionDialog" in the host's fragment
                        // manager.
                        dialog.show(fm, "selectDistributionDialog")
                    }
                }
            }
        }
        Unit
        }
        else -> (target as FundingRateAndDeliveryTimeView).let { s ->
        p as Long?
        p?.also { time ->
            synchronized(TimeFormatter::class.java) {
                // The TimeFormatter instance is created at most once, under a lock on its class,
                // so callers on different threads do not create two instances.
                if (TimeFormatter.instance == null) {
                    TimeFormatter.instance = TimeFormatter()
                }
            }
            val date = Date(time)
            // Formats epoch milliseconds as a UTC clock time. For example, 3,661,000 ms gives
            // "01:01:01", and any whole days are dropped.
            val format: DateFormat = SimpleDateFormat("HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("UTC")
            val t = format.format(date)
            // The remaining-time text (tvTimeRemaining), which the funding countdown also writes.
            s.itemFundingRateAndDeliveryTimeBinding?.run {
                val view = fundRateDetails
                // The formatted text and the view are handed to j_2 and posted to the view's
                // queue, so the view is updated on its own thread after this call returns.
                view.post(j_2(4, view, t))
            }
        }
        Unit
        }
    }
}
