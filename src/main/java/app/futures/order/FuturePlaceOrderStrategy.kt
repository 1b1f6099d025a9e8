/*
 * Places a USDT-margined perpetual futures order in two stages. The instance placeOrder opens a
 * panel dialog through orderFlow, and that dialog's callback reports whether take-profit/stop-loss
 * is attached and continues into the static placeOrder. The static placeOrder logs a start event
 * and stamps the bean with a start time. It then either shows a confirmation dialog or goes
 * straight to submitOrder. submitOrder sends either a plain order through orderDelegate or a
 * linked list of sub-orders to the delegate's view model. orderFlow and tradeViewModel must be
 * assigned before the first call, and coreTrackStartAt set early on the bean is read again by the
 * cancel report and the take-profit/stop-loss submission.
 */
package app.futures.order

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import app.analytics3.OrderDetailTrack
import app.analytics3.PerpTracker
import app.futures.data.FutureTradeEnabledDataBlock
import app.futures.trade.FuturesOrderConfirmViewModel
import app.futures.trade.PercentFormatter
import app.kline.FuturesPlaceOrderInterceptor
import app.trading.isValidFrame
import app.telemetry.TelemetryUtils
import app.ui.inflate.PanelView
import com.data.datacentral.DataCentral
import com.landaza.base.activity.BaseActivity
import com.landaza.base.track.AppEventTracker
import com.landaza.finance.bean.FutureOrderType
import com.landaza.finance.trade.trace.UserCancel
import com.landaza.futures.common.bean.FutureConfirmDialogBean
import com.landaza.futures.common.bean.FuturePlaceOrderRequestBean
import com.landaza.futures.common.bean.SubOrder
import com.landaza.futures.common.bean.UmPlaceOrderRequestBean
import com.landaza.futures.common.trade.FuturesPlaceOrderInterceptedType
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import com.landaza.futures.position.dialog.FutureConfirmTradeDialogFragment
import com.landaza.futures.trade.FutureOrderDelegate
import com.landaza.futures.trade.OrderTypeSupport
import com.landaza.util.ext.isValidString
import futures.trade.tracking.TradeEventTracker
import futures.trade.tracking.TradeHttpTracker

class FuturePlaceOrderStrategy : IPlaceOrderStrategy {
    /**
     * When this is null, order type names and dialog titles fall back to empty strings, and
     * submitOrder sends nothing although it still logs and tracks.
     */
    var orderDelegate: FutureOrderDelegate? = null

    /**
     * Must be assigned before placeOrder runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderFlow: PanelView
    /**
     * Its confirmationState decides whether a confirmation dialog is needed, and
     * applyOrderTypeChange updates it after the user answers that dialog.
     */
    lateinit var tradeViewModel: FuturesOrderConfirmViewModel

    /**
     * originBean is cast to UmPlaceOrderRequestBean, so any other request type throws
     * ClassCastException here. pageContext is carried through so a confirmation dialog can be
     * hosted later.
     */
    override fun placeOrder(pageContext: Context?, originBean: FuturePlaceOrderRequestBean) {
        with(originBean as UmPlaceOrderRequestBean) {
            // The trailing lambda receives the withTpsl choice from the panel and resumes in the
            // companion placeOrder with the same bean, strategy and context.
            orderFlow.showDialog(
                positionSide,
                directionType,
                price,
                PlaceOrderTpslCallback(this, originBean, this@FuturePlaceOrderStrategy, pageContext),
            ) { withTpsl: Boolean ->
                placeOrder(originBean, this@FuturePlaceOrderStrategy, pageContext, withTpsl)
            }
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers. It records tracking, decides on
         * confirmation, and either returns after showing a dialog or submits directly.
         */
        @JvmStatic
        fun placeOrder(
            bean: FuturePlaceOrderRequestBean,
            strategy: FuturePlaceOrderStrategy,
            pageContext: Context?,
            withTpsl: Boolean,
        ) {
            // This shadows the parameter with the narrower type, and a bean of another type throws
            // ClassCastException.
            val bean = bean as UmPlaceOrderRequestBean
            val orderTypeName = strategy.orderDelegate?.getOrderType(bean) ?: ""
            // Both branches log the start event first and then yield
            // SystemClock.elapsedRealtime(). That monotonic timestamp, unaffected by wall-clock
            // changes, is kept on the bean as the start of the core timing measurement.
            bean.coreTrackStartAt = if (withTpsl) {
                val hasTp = bean.strategyTakeProfitTriggerPrice.isValidString()
                val hasSl = bean.strategyStopLossTriggerPrice.isValidString()
                // The strategy label is "OTOCO" only when both trigger prices are valid strings,
                // and "OTO" otherwise, including when neither is set.
                AppEventTracker.logEvent(
                    "perp",
                    "core_perp_place_order_start",
                    OrderDetailTrack(
                        bean.symbol,
                        bean.side,
                        bean.positionSide,
                        orderTypeName,
                        "with_tpsl",
                        if (hasTp && hasSl) "OTOCO" else "OTO",
                        bean.reduceOnly == true,
                        bean.price,
                        bean.quantity,
                        bean.leverage,
                        bean.timeInForce,
                        hasTp,
                        hasSl,
                        null,
                    ),
                )
                SystemClock.elapsedRealtime()
            } else {
                // In the plain path the event always reports "NORMAL" with both take-profit and
                // stop-loss flags false, whatever trigger fields the bean carries.
                AppEventTracker.logEvent(
                    "perp",
                    "core_perp_place_order_start",
                    OrderDetailTrack(
                        bean.symbol,
                        bean.side,
                        bean.positionSide,
                        orderTypeName,
                        "plain",
                        "NORMAL",
                        bean.reduceOnly == true,
                        bean.price,
                        bean.quantity,
                        bean.leverage,
                        bean.timeInForce,
                        false,
                        false,
                        null,
                    ),
                )
                SystemClock.elapsedRealtime()
            }
            // Whether to confirm depends only on the current confirmation state and this bean's
            // order type. A null state value is passed through unchanged.
            val shouldShowDialog =
                OrderTypeSupport.isOrderTypeAllowed(strategy.tradeViewModel.confirmationState.value, bean.orderType)
            // Each trigger pair is (working type, trigger price). It collapses to ("", "") when
            // the trigger price is not a valid string, while the advanced pairs below are always
            // built with nulls replaced by "".
            val takeProfitWithWorkingType = if (bean.strategyTakeProfitTriggerPrice.isValidString()) {
                (bean.strategyTakeProfitTriggerPriceWorkingType ?: "") to (bean.strategyTakeProfitTriggerPrice ?: "")
            } else {
                "" to ""
            }
            val advancedTakeProfitWithOrderType =
                (bean.strategyAdvancedTakeProfitOrderType ?: "") to (bean.strategyAdvancedTakeProfitOrderPrice ?: "")
            val stopLossWithWorkingType = if (bean.strategyStopLossTriggerPrice.isValidString()) {
                (bean.strategyStopLossTriggerPriceWorkingType ?: "") to (bean.strategyStopLossTriggerPrice ?: "")
            } else {
                "" to ""
            }
            val advancedStopLossWithOrderType =
                (bean.strategyAdvancedStopLossOrderType ?: "") to (bean.strategyAdvancedStopLossOrderPrice ?: "")
            // This is null when the context is null or is not a BaseActivity.
            val fragmentActivity = pageContext as? BaseActivity
            // In this branch the method always returns, so submission happens only from the dialog
            // listener.
            if (shouldShowDialog) {
                // Without an activity to host the confirmation dialog the order is not placed
                if (fragmentActivity != null) {
                    // The title and button text prefer the bean's own values, then the delegate's
                    // text for the order side, and finally "".
                    val dialogBean = FutureConfirmDialogBean(
                        bean.dialogTitle ?: strategy.orderDelegate?.getFutureTitle(bean.side) ?: "",
                        bean.confirmButtonText ?: strategy.orderDelegate?.getConfirmTitle(bean.side) ?: "",
                        bean.price,
                        bean.stopPrice,
                        bean.showAmount,
                        bean.priceUnit,
                        bean.amountUnit,
                        bean.costValue,
                        bean.symbol,
                        bean.orderType.toInt(),
                        bean.directionType,
                        bean.side,
                        bean.callbackRate.orEmpty(),
                        bean.activationPrice.orEmpty(),
                        takeProfitWithWorkingType,
                        advancedTakeProfitWithOrderType,
                        stopLossWithWorkingType,
                        advancedStopLossWithOrderType,
                        bean.strategyWorkingType.orEmpty(),
                        bean.liquidationPrice.toString(),
                        bean.needShowLiquidationPrice,
                        PercentFormatter.formatMarketTakeBound(bean.marketPair),
                        true,
                        null,
                        null,
                        "",
                    )
                    // The dialog reads its content from the "bundle_data" argument, so the bean
                    // must be parcelable.
                    val dialog = FutureConfirmTradeDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("bundle_data", dialogBean)
                    dialog.arguments = bundle
                    dialog.cancelListener = object : FutureConfirmTradeDialogFragment.CancelListener {
                        // This callback submits the order whether isCancel is true or false, and
                        // only afterwards updates the view model. For example, isCancel = true
                        // submits and then passes false as the third argument.
                        override fun onConfirmChanged(isCancel: Boolean) {
                            submitOrder(strategy, bean, withTpsl)
                            FuturesOrderConfirmViewModel.applyOrderTypeChange(
                                strategy.tradeViewModel,
                                bean.orderType,
                                !isCancel,
                            )
                        }

                        // A user cancel only reports the failure and the cancel reason. The order
                        // is not submitted, and startMs carries the timestamp stamped above.
                        override fun onUserCancel(action: UserCancel) {
                            PerpTracker.reportPlaceOrderFail(
                                symbol = bean.symbol,
                                orderType = strategy.orderDelegate?.getOrderType(bean) ?: "",
                                orderKind = if (withTpsl) "with_tpsl" else "plain",
                                startMs = bean.coreTrackStartAt,
                            )
                            TradeEventTracker.cancelWithReason(
                                FuturesPlaceOrderInterceptor.FUTURES_SOURCE,
                                FuturesPlaceOrderInterceptedType.UserCanceled,
                                action.text,
                            )
                        }
                    }
                    // The dialog is attached to the activity's support fragment manager under a
                    // fixed tag.
                    dialog.show(fragmentActivity.supportFragmentManager, "FutureConfirmTradeDialog")
                }
                return
            }
            // This point is reached only when no confirmation is required.
            submitOrder(strategy, bean, withTpsl)
        }

        /**
         * Exposed as a static method for Java callers. It logs the placed event, then routes by
         * withTpsl to either the linked sub-order submission or the delegate's plain placeOrder.
         */
        @JvmStatic
        fun submitOrder(strategy: FuturePlaceOrderStrategy, bean: UmPlaceOrderRequestBean, withTpsl: Boolean) {
            val delegate = strategy.orderDelegate
            // The code encodes which triggers are present: 3 for both, 1 for take-profit only, 2
            // for stop-loss only, and 0 for none. For example, a valid stop-loss price with an
            // empty take-profit price gives 2.
            val strategyNum = when {
                bean.strategyTakeProfitTriggerPrice.isValidString() && bean.strategyStopLossTriggerPrice.isValidString() -> 3
                bean.strategyTakeProfitTriggerPrice.isValidString() -> 1
                bean.strategyStopLossTriggerPrice.isValidString() -> 2
                else -> 0
            }
            // This concatenates the distribution strategy with the sub-mode in parentheses.
            // Strategy "X" with sub-mode "Y" gives "X(Y)", and a missing scaled config gives "".
            val scope = (bean.scaledOrderConfig?.distributionStrategy ?: "") +
                    if (bean.scaledOrderConfig?.subMode.isValidString()) {
                        "(${bean.scaledOrderConfig?.subMode})"
                    } else {
                        ""
                    }
            // The placed event is logged before either submission path runs, and it is logged even
            // when the delegate is null.
            AppEventTracker.logEvent(
                "perpetual_trade",
                "perpetual_order_placed",
                OrderActionFunction(bean, strategyNum, scope),
            )
            if (withTpsl) {
                // With a null delegate nothing is sent, but the tracking call after this block
                // still runs.
                if (delegate != null) {
                    val viewModel = delegate.viewModel
                    // Unlike the isValidString checks elsewhere, this test uses isNullOrEmpty. It
                    // yields "OTO" when either trigger price is null or empty.
                    val tpslType = if (bean.strategyTakeProfitTriggerPrice.isNullOrEmpty() ||
                        bean.strategyStopLossTriggerPrice.isNullOrEmpty()
                    ) "OTO" else "OTOCO"
                    val takeProfitTriggerPrice = bean.strategyTakeProfitTriggerPrice ?: ""
                    val stopLossTriggerPrice = bean.strategyStopLossTriggerPrice ?: ""
                    // Price protection defaults to true when the data block or its value is
                    // absent.
                    val priceProtectEnabled =
                        (DataCentral.get(FutureTradeEnabledDataBlock::class.java, true) as FutureTradeEnabledDataBlock?)
                            ?.value ?: true
                    // The main order is BUY only when directionType is 11, and the take-profit and
                    // stop-loss orders below are BUY only when it is 12.
                    val mainSide = if (bean.directionType == 11) "BUY" else "SELL"
                    // Sub-order 1 is the main order, and its zero driven ids mean no other
                    // sub-order drives it.
                    val mainOrder = SubOrder().apply {
                        strategySubId = 1
                        firstDrivenId = 0
                        secondDrivenId = 0
                        securityType = "USDT_FUTURES"
                        // Post-only limit orders use "GTX", limit and stop-limit orders keep the
                        // bean's time in force, and every other type sends "".
                        timeInForce = when (bean.orderType) {
                            FutureOrderType.LIMIT_POST_ONLY -> "GTX"
                            FutureOrderType.LIMIT, FutureOrderType.STOP_LIMIT -> bean.timeInForce
                            else -> ""
                        }
                        symbol = bean.symbol
                        quantity = bean.quantity
                        price = bean.price
                        positionSide = bean.positionSide
                        stopPrice = bean.stopPrice
                        workingType = bean.workingType
                        side = mainSide
                        // The API order type is derived by the delegate from the order type, side,
                        // working type and stop price.
                        type = delegate.mapOrderTypeToApiType(
                            bean.orderType,
                            mainSide,
                            bean.workingType,
                            bean.stopPrice,
                        )
                        // The main order asks for price protection only for stop-limit and
                        // stop-market types, and only if it is enabled.
                        priceProtect = when (bean.orderType) {
                            FutureOrderType.STOP_LIMIT, FutureOrderType.STOP_MARKET -> priceProtectEnabled
                            else -> false
                        }
                    }
                    // Take-profit and stop-loss are placed once the main order fills and cancel each other when filled
                    val takeProfitOrder = SubOrder().apply {
                        // Sub-orders refer to each other by id: take-profit (2) cancels stop-loss
                        // (3) when filled, and stop-loss (3) cancels take-profit (2).
                        strategySubId = 2
                        firstDrivenId = 1
                        secondDrivenId = 3
                        quantity = bean.quantity
                        firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
                        firstTrigger = "PLACE_ORDER"
                        secondDrivenOn = "FILLED"
                        secondTrigger = "CANCEL_ORDER"
                        securityType = "USDT_FUTURES"
                        timeInForce = "GTE_GTC"
                        positionSide = bean.positionSide
                        // reduceOnly is set only in one-way mode ("BOTH"). Otherwise it keeps the
                        // SubOrder default.
                        if (bean.positionSide == "BOTH") {
                            reduceOnly = true
                        }
                        priceProtect = priceProtectEnabled
                        symbol = bean.symbol
                        workingType = bean.strategyTakeProfitTriggerPriceWorkingType ?: ""
                        type = bean.strategyAdvancedTakeProfitOrderType ?: ""
                        side = if (bean.directionType == 12) "BUY" else "SELL"
                        stopPrice = takeProfitTriggerPrice
                        price = bean.strategyAdvancedTakeProfitOrderPrice ?: ""
                    }
                    val stopLossOrder = SubOrder().apply {
                        strategySubId = 3
                        firstDrivenId = 1
                        secondDrivenId = 2
                        quantity = bean.quantity
                        firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
                        firstTrigger = "PLACE_ORDER"
                        secondDrivenOn = "FILLED"
                        secondTrigger = "CANCEL_ORDER"
                        securityType = "USDT_FUTURES"
                        timeInForce = "GTE_GTC"
                        positionSide = bean.positionSide
                        if (bean.positionSide == "BOTH") {
                            reduceOnly = true
                        }
                        priceProtect = priceProtectEnabled
                        symbol = bean.symbol
                        workingType = bean.strategyStopLossTriggerPriceWorkingType ?: ""
                        type = bean.strategyAdvancedStopLossOrderType ?: ""
                        side = if (bean.directionType == 12) "BUY" else "SELL"
                        stopPrice = stopLossTriggerPrice
                        price = bean.strategyAdvancedStopLossOrderPrice ?: ""
                    }
                    // This else-if chain chooses the list, and the final branch is taken whenever
                    // the take-profit trigger price is empty.
                    val subOrders = if (takeProfitTriggerPrice.isNotEmpty() && stopLossTriggerPrice.isNotEmpty()) {
                        listOf(mainOrder, takeProfitOrder, stopLossOrder)
                    } else if (takeProfitTriggerPrice.isNotEmpty()) {
                        // With only a take-profit, the cancel link to id 3 is cleared because that
                        // sub-order is not sent.
                        listOf(mainOrder, takeProfitOrder.apply {
                            strategySubId = 2
                            firstDrivenId = 1
                            secondDrivenId = 0
                            firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
                            firstTrigger = "PLACE_ORDER"
                            secondDrivenOn = ""
                            secondTrigger = ""
                        })
                    } else {
                        // The stop-loss is renumbered from 3 to 2 so the ids run 1, 2, and its
                        // cancel link is cleared. These apply calls modify the objects built
                        // above.
                        listOf(mainOrder, stopLossOrder.apply {
                            strategySubId = 2
                            firstDrivenId = 1
                            secondDrivenId = 0
                            firstDrivenOn = "PARTIALLY_FILLED_OR_FILLED"
                            firstTrigger = "PLACE_ORDER"
                            secondDrivenOn = ""
                            secondTrigger = ""
                        })
                    }
                    // The start timestamp travels with the request so the view model can time the
                    // core flow.
                    viewModel.placeTpslOrder(bean.coreTrackStartAt, tpslType, subOrders)
                }
                // This tracks the request type for the take-profit/stop-loss path and runs whether
                // or not a delegate was present.
                TradeHttpTracker.trackTrade(
                    "place_order",
                    "place_order_tpsl",
                    TelemetryUtils.future().isValidFrame,
                )
            } else {
                // The plain order is handed whole to the delegate, and nothing is sent when the
                // delegate is null.
                delegate?.placeOrder(bean)
                TradeHttpTracker.trackTrade(
                    "place_order",
                    "place_order",
                    TelemetryUtils.future().isValidFrame,
                )
            }
        }
    }
}
