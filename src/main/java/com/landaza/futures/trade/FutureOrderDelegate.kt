package com.landaza.futures.trade

import app.analytics3.PerpTracker
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.viewModels
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.data.beans.FutureBalance
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.ChaseOrderPlaceOrderRequestPo
import com.landaza.futures.common.bean.ScaledOrderItemRequestPo
import com.landaza.futures.common.bean.ScaledPlaceOrderRequest
import com.landaza.futures.common.bean.TimeInForceMethod
import com.landaza.futures.common.bean.TwapPlaceOrderRequestPo
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.trade.viewmodels.ChaseOrderSubmitAction
import com.landaza.futures.trade.viewmodels.FuturePlaceOrderAction
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import com.landaza.futures.trade.viewmodels.ScaledOrderSubmitAction
import com.landaza.futures.trade.viewmodels.TwapCreateAction
import com.landaza.util.AppConfig
import app.futures.trade.FuturesOrderConfirmViewModel
import app.format.NumberParser
import framecheck.isValidFrame
import app.trade.FutureOrderViewModel
import app.telemetry.TelemetryUtils
import futures.trade.tracking.TradeHttpTracker
import com.landaza.futures.trade.utils.withdrawableBalance

/**
 * Builds futures order requests from [UmPlaceOrderRequestBean] and submits them through [ReverseOrderViewModel].
 */
class FutureOrderDelegate constructor(
    vmFactory: () -> Lazy<ReverseOrderViewModel>,
    confirmFactory: () -> Lazy<FuturesOrderConfirmViewModel>,
    val symbolInfo: FutureOrderViewModel?
) {

    /**
     * Binds both view models to the fragment through viewModels and passes the resulting Lazy
     * objects in as factories, so each view model is resolved only when its value is first read.
     */
    constructor(fragment: Fragment, symbolInfo: FutureOrderViewModel?) : this(
        { fragment.viewModels<ReverseOrderViewModel>() },
        { fragment.viewModels<FuturesOrderConfirmViewModel>() },
        symbolInfo
    )

    /**
     * Each factory runs once, during construction, and the Lazy it returns is stored, so every
     * later read of viewModel resolves to the same ReverseOrderViewModel.
     */
    val viewModelLazy: Lazy<ReverseOrderViewModel> = vmFactory()
    /**
     * Stored the same way as viewModelLazy; the confirm view model is resolved only when something
     * reads this Lazy's value.
     */
    val sharedViewModelLazy: Lazy<FuturesOrderConfirmViewModel> = confirmFactory()

    /**
     * Every submit path below reads this getter, so the first placement call is the one that
     * resolves the ReverseOrderViewModel.
     */
    val viewModel: ReverseOrderViewModel get() = viewModelLazy.value

    /**
     * The form's events, each a request to the place-order component: switch to a new order type, fill
     * the price in again, re-enable the BBO entry, clear the display, reset the amount, refresh the
     * local-currency value, reload the login state.
     */
    class FormEvents {
        /**
         * The only event that carries a payload, which is the order type to switch to; the other
         * six carry Unit and act purely as signals.
         */
        val orderTypeEvent = MutableLiveData<FutureOrderType>()
        val priceEvent = MutableLiveData<Unit>()
        val bboEvent = MutableLiveData<Unit>()
        val clearEvent = MutableLiveData<Unit>()
        val resetEvent = MutableLiveData<Unit>()
        val maxPriceEvent = MutableLiveData<Unit>()
        val reloadEvent = MutableLiveData<Unit>()
    }

    /**
     * A single FormEvents per delegate, and events() hands out this same instance, so whoever
     * posts and whoever observes share the same LiveData objects.
     */
    private val formEvents = FormEvents()

    fun events(): FormEvents = formEvents

    /**
     * The form's available balance in [balance]'s asset over the open [positions] (wallet balance and
     * cross profit less margin, as withdrawableBalance works it out), which the balance row shows next.
     */
    fun calculateMaxQuantity(state: FutureOrderViewModel, positions: ArrayList<FuturePosition>, balance: FutureBalance) {
        // Writes the result into state.available instead of returning it, and passes the state's
        // brackets and a fixed false flag straight through to withdrawableBalance.
        state.available = withdrawableBalance(balance.asset, balance.crossWalletBalance, positions, state.brackets, false)
    }

    /**
     * Routes one form submission. TWAP beans go to TwapCreateAction and return early. Every other
     * type has its timeInForce and API type string settled first, then may be stopped by the
     * in-flight check with a tracked failure, and otherwise goes to FuturePlaceOrderAction,
     * followed by a trade telemetry call.
     */
    fun placeOrder(bean: UmPlaceOrderRequestBean) {
        // TWAP orders use a dedicated flow
        if (bean.orderType.isTWAP()) {
            AppEventTracker.logEvent("TradePage", "futures_twap_place_order") {
                put("symbol", bean.symbol)
                put("order_type", getOrderType(bean))
            }
            // Core tracking is on only when coreTrackStartAt is positive; zero or a negative value
            // means the submission is untracked.
            val tracking = bean.coreTrackStartAt > 0L
            val baseQty = bean.quantity
            // totalDuration is multiplied by 1000 for the request's duration field, so 300 becomes
            // 300000, and a null duration becomes 0.
            val totalDurationMs = (bean.totalDuration ?: 0L) * 1000
            // A null or empty timeInForce is sent as null, so the request carries no time-in-force
            // in that case.
            val twapPo = TwapPlaceOrderRequestPo(
                symbol = bean.symbol,
                side = bean.side,
                positionSide = bean.positionSide,
                quantity = baseQty,
                duration = totalDurationMs,
                reduceOnly = bean.reduceOnly,
                timeInForce = bean.timeInForce.takeIf { (it?.length ?: 0) > 0 }
            )
            // The request is dumped to the log only in debug builds.
            if (AppConfig.isDebug) {
                Log.d("TWAPS", "placeTwapOrder: $twapPo")
            }
            // The action is wrapped in a lambda so the view model decides when it runs, and its
            // result is cast to a Disposable for the view model to hold.
            viewModel.addLazyDisposable(
                { TwapCreateAction(
                    twapPo, viewModel, tracking, twapPo.symbol, bean.coreTrackStartAt,
                    bean.side, bean.positionSide
                ).invoke() as io.reactivex.disposables.Disposable? }
            )
            // Returning here skips the post-only adjustment, the in-flight intercept and the trade
            // telemetry call at the end of the method.
            return
        }
        // Adjust the timeInForce method depending on specific order types
        var adjustedTimeInForceMethod = bean.timeInForce
        // For post-only limits the postOnly flag replaces whatever timeInForce the bean had: true
        // gives GTX, while false or null gives GTC. Every other order type keeps bean.timeInForce
        // unchanged.
        if (bean.orderType == FutureOrderType.LIMIT_POST_ONLY) {
            adjustedTimeInForceMethod = if (bean.postOnly == true) "GTX" else "GTC"
        }

        val coreTracking = bean.coreTrackStartAt > 0L
        // The nullable reduceOnly and closePosition flags count as false unless they are exactly
        // true.
        val isOpening = PerpTracker.isOpeningOrder(
            bean.side, bean.positionSide,
            bean.reduceOnly == true, bean.closePosition == true
        )
        // A non-empty bean.type takes precedence; otherwise the type is derived from the form's
        // order type. getOrderType uses the same precedence.
        val orderTypeStr = bean.type.takeIf { it.isNotEmpty() } ?: mapOrderTypeToApiType(
            orderType = bean.orderType,
            side = bean.side,
            workingType = bean.workingType,
            stopPrice = bean.stopPrice
        )
        // Only MARKET, in any letter case, reports as "market". Every other string, including
        // STOP_MARKET, reports as "limit".
        val eventDirection = if (orderTypeStr.equals("MARKET", ignoreCase = true)) "market" else "limit"

        // Another order is still in flight: report the intercepted submission instead of sending it.
        if (bean.needLoadingIntercept && viewModel.reverseInProgress) {
            // Without core tracking an intercepted submission is dropped with no report. With
            // tracking, the TP/SL result comes first, then opening orders, and anything else is
            // reported as a failed close.
            if (coreTracking) {
                if (bean.coreTrackAsTpsl) {
                    PerpTracker.onTpslResult(
                        bean.coreTrackStartAt,
                        IllegalStateException("order in flight, intercepted")
                    )
                } else if (isOpening) {
                    PerpTracker.reportPlaceOrderFail(
                        bean.symbol, orderTypeStr, "plain",
                        startMs = bean.coreTrackStartAt
                    )
                } else {
                    PerpTracker.reportClosePositionFail(
                        bean.symbol, eventDirection, bean.coreTrackStartAt
                    )
                }
            }
            return
        }

        // FuturePlaceOrderAction is Java: its arguments go by position, in this order.
        viewModel.addLazyDisposable(
            { FuturePlaceOrderAction(
                bean.gridStrategyId /* strategyInfo */,
                bean.symbol /* symbol */,
                bean.side /* side */,
                orderTypeStr /* type */,
                bean.quantity /* quantity */,
                bean.positionSide /* positionSide */,
                bean.leverage /* leverage */,
                bean.reduceOnly /* reduceOnly */,
                bean.price /* price */,
                adjustedTimeInForceMethod /* timeInForce */,
                bean.pegPriceType /* priceMatch */,
                bean.stopPrice /* stopPrice */,
                bean.workingType /* workingType */,
                bean.activationPrice.orEmpty() /* activationPrice */,
                bean.callbackRate.orEmpty() /* callbackRate */,
                bean.closePosition /* closePosition */,
                bean.needLoadingIntercept /* needInstantReverse */,
                viewModel /* reverseOrderViewModel */,
                coreTracking /* coreTracking */,
                bean.coreTrackAsTpsl /* tpslCoreTrack */,
                bean.coreTrackStartAt /* coreTrackStartAt */,
                isOpening /* isOpening */,
                eventDirection /* orderTypeEvent */
            ).invoke() as io.reactivex.disposables.Disposable? }
        )
        // Runs for every non-TWAP submission that gets past the intercept check, right after the
        // action is queued rather than after any response.
        TradeHttpTracker.trackTrade(
            "place_order",
            "place_order",
            TelemetryUtils.future().isValidFrame()
        )
    }

    fun placeChaseOrder(bean: UmPlaceOrderRequestBean) {
        // An offset is sent only in OFFSET mode with a non-blank chaseOffset. In every other case
        // both chaseOffset and its type go out as null.
        val isAbsolute = bean.chaseMode == "OFFSET" &&
            !bean.chaseOffset.isNullOrBlank()
        // Unlike placeOrder, this builds a chase request with no in-flight intercept and no trade
        // telemetry. If hidden is exactly true the HIDDEN time-in-force is sent; otherwise none is
        // sent.
        val po = ChaseOrderPlaceOrderRequestPo(
            symbol = bean.symbol,
            side = bean.side,
            positionSide = bean.positionSide,
            quantityUnit = when (bean.amountUnit) {
                // The quantity unit is QUOTE only when amountUnit equals the symbol's quote asset;
                // any other value gives BASE.
                symbolInfo?.quoteAsset -> "QUOTE"
                else -> "BASE"
            },
            quantity = bean.quantity,
            clientOrderId = null,
            chaseOffsetType = when {
                isAbsolute -> when (bean.chaseOffsetType) {
                    // Maps the form's unit names to the request's names: PERCENT becomes
                    // PERCENTAGE, any other non-null value becomes ABSOLUTE, and null stays null.
                    null -> null; "PERCENT" -> "PERCENTAGE"; else -> "ABSOLUTE"
                }; else -> null
            },
            chaseOffset = if (isAbsolute) bean.chaseOffset else null,
            maxChaseOffsetType = when (bean.maxChaseOffsetType) {
                // Uses the same unit mapping for the maximum offset, but applies it whatever the
                // chase mode is.
                null -> null; "PERCENT" -> "PERCENTAGE"; else -> "ABSOLUTE"
            },
            maxChaseOffset = bean.maxChaseOffset,
            reduceOnly = bean.reduceOnly,
            timeInForce = if (bean.hidden == true) TimeInForceMethod.HIDDEN.value else null
        )
        // Tracking is enabled by the same positive-timestamp rule that placeOrder uses.
        val tracking = bean.coreTrackStartAt > 0L
        viewModel.addLazyDisposable(
            { ChaseOrderSubmitAction(
                po, viewModel, tracking, po.symbol, bean.coreTrackStartAt
            ).invoke() as io.reactivex.disposables.Disposable? }
        )
    }

    fun placeScaledOrder(bean: UmPlaceOrderRequestBean) {
        // A null item list returns without submitting anything, while an empty list is still
        // submitted.
        val scaledOrderItemList: List<ScaledOrderItemRequestPo> = bean.scaledOrderItemList ?: return
        val request = ScaledPlaceOrderRequest(placeOrderScaledRequestList = scaledOrderItemList)
        // The tracked symbol comes from the first item, or is an empty string when the list is
        // empty, and the item count is passed along with it.
        viewModel.addLazyDisposable(
            { ScaledOrderSubmitAction(
                request, viewModel,
                bean.coreTrackStartAt > 0L,
                request.placeOrderScaledRequestList.firstOrNull()?.symbol.orEmpty(),
                request.placeOrderScaledRequestList.size,
                bean.coreTrackStartAt
            ).invoke() as io.reactivex.disposables.Disposable? }
        )
    }

    /**
     * Used for the TWAP analytics event, and gives the same result as orderTypeStr in placeOrder
     * for the same bean.
     */
    fun getOrderType(bean: UmPlaceOrderRequestBean): String {
        if (bean.type.isNotEmpty()) {
            return bean.type
        }
        return mapOrderTypeToApiType(bean.orderType, bean.side, bean.workingType, bean.stopPrice)
    }

    fun mapOrderTypeToApiType(
        orderType: FutureOrderType,
        side: String,
        workingType: String,
        stopPrice: String
    ): String {
        // Any order type not listed below maps to an empty string.
        return when (orderType) {
            FutureOrderType.MARKET -> "MARKET"
            FutureOrderType.LIMIT, FutureOrderType.LIMIT_POST_ONLY -> "LIMIT"
            FutureOrderType.STOP_LIMIT -> {
                // The reference value is symbolInfo's parsed price input when workingType is
                // CONTRACT_PRICE, and its quantity field otherwise. It is 0.0 when symbolInfo is
                // null, so a BUY with any non-negative stop then yields STOP.
                val cur = symbolInfo?.let {
                    if (workingType == "CONTRACT_PRICE") {
                        NumberParser.parseDouble(it.priceInput)
                    } else {
                        it.quantity.toDouble()
                    }
                } ?: 0.0
                val stop = NumberParser.parseDouble(stopPrice)
                // Example for BUY with a reference of 100: a stop of 105 gives STOP and a
                // stop of 95 gives TAKE_PROFIT. SELL reverses this. A stop equal to the
                // reference counts as STOP on both sides.
                if (if (side == "BUY") stop >= cur else stop <= cur) "STOP" else "TAKE_PROFIT"
            }

            // Uses the same reference value and fallback to 0.0 as STOP_LIMIT.
            FutureOrderType.STOP_MARKET -> {
                val cur = symbolInfo?.let {
                    if (workingType == "CONTRACT_PRICE") {
                        NumberParser.parseDouble(it.priceInput)
                    } else {
                        it.quantity.toDouble()
                    }
                } ?: 0.0
                val stop = NumberParser.parseDouble(stopPrice)
                // This follows the same comparison rule as STOP_LIMIT, but yields STOP_MARKET or
                // TAKE_PROFIT_MARKET.
                if (if (side == "BUY") stop >= cur else stop <= cur) "STOP_MARKET" else "TAKE_PROFIT_MARKET"
            }

            // Trailing stops pass through under the same name.
            FutureOrderType.TRAILING_STOP_MARKET -> "TRAILING_STOP_MARKET"
            else -> ""
        }
    }

    /**
     * Confirm button title for the given order side.
     */
    fun getConfirmTitle(side: String): String {
        // Only the exact string "BUY" selects the buy title; any other side, lowercase "buy"
        // included, gets the sell title.
        return if (side == "BUY") ViewExt.getStringOrEmpty(R.string.confirm_buy) else ViewExt.getStringOrEmpty(R.string.confirm_sell)
    }

    fun getFutureTitle(side: String): String {
        // Follows the same exact-"BUY" rule as getConfirmTitle, but uses the futures buy and sell
        // strings.
        return if (side == "BUY") ViewExt.getStringOrEmpty(R.string.future_buy) else ViewExt.getStringOrEmpty(R.string.future_sell)
    }
}
