/*
 * Reacts to three kinds of place-order events, chosen by type. Type 0 shows or dismisses a loading
 * toast while an order is placed. Types other than 0 and 1 apply a hedge-position-mode flag or, on
 * null, refresh the position-mode data block. Type 1 handles a market-pair change: on a new symbol
 * it clears pending values, reseeds the order view model from the mark price, and applies the tick
 * size to every input. It then restores limit prices, starts a leverage request and reruns the
 * form checks, in that order.
 */
package com.landaza.futures.trade.component

import app.adapters.CallbackHandler
import android.util.Log
import androidx.compose.foundation.gestures.q2_2
import androidx.compose.foundation.lazy.layout.d_2
import app.futures.api3.FuturesApiHolder
import schedulers.IoScheduler
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.dexasset.deposit.viewmodel.CallbackAdapter
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.trade.FutureTradeFragment
import com.landaza.util.AppConfig
import app.futures.data.FuturePositionModeDataBlock
import app.format.FormatUtils
import app.log.LoganLogger
import mainthread.MainScheduler
import java.math.BigDecimal

internal class PlaceOrderCallback(
    val component: UmTradePlaceOrderComponent,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when {
            type == 0 -> {
                // True means an order is being placed. False dismisses the toast that
                // KitToast.currentToast still references, then clears the reference so it no
                // longer points at the dismissed toast.
                if (p1 as Boolean) {
                    KitToast.showLoading(component.context, component.context.getString(R.string.order_placing))
                } else {
                    val toastReference = KitToast.currentToast
                    if (toastReference != null) {
                        val toast = toastReference.get() as KitToast?
                        toast?.dismiss()
                    }
                    KitToast.currentToast = null
                }
            }
            // Every type other than 0 and 1 lands here and handles the hedge-mode payload.
            type != 1 -> {
                p1 as Boolean?
                val exchangeInfo = p1
                when {
                    // With no flag, the component is left unchanged and only the
                    // FuturePositionModeDataBlock service, if DataCentral returns one, gets
                    // update(false).
                    exchangeInfo == null ->
                        DataCentral.getService(FuturePositionModeDataBlock::class.java, true)?.
                                update(false)
                    else -> {
                        val message = "isHedgePositionMode = $exchangeInfo"
                        if (AppConfig.debugEnabled) {
                            Log.d("UmTradePlaceOrderComponent", message)
                        }
                        // The field is stored before onHedgeModeChanged runs, so the handler can
                        // already read the new value from component.hedgeMode.
                        component.hedgeMode = exchangeInfo
                        component.onHedgeModeChanged(exchangeInfo)
                    }
                }
            }
            else -> {
                val exchangeInfo = p1 as FutureMarketPair
                val symbol = exchangeInfo.symbol
                when {
                    // When the symbol repeats, nothing is reset; only the minimum-value tip is
                    // refreshed, and only for market orders.
                    component.lastSymbol != null && symbol == component.lastSymbol -> {
                        if (component.orderViewModel.orderType == FutureOrderType.MARKET) {
                            val minValueTips = component.minValueTips
                            if (minValueTips != null) {
                                minValueTips.binding.descriptionText.setText(component.getMinQtyTips())
                            }
                        }
                    }
                    else -> {
                        // lastSymbol is set first, so a repeat event for this symbol takes the
                        // short branch above.
                        component.lastSymbol = symbol
                        val symbol2 = exchangeInfo.symbol
                        component.pendingPrice = null
                        component.pendingQuantity = null
                        val tradeInfo = component.orderViewModel.tradeInfoBySymbol.get(symbol2)
                        when {
                            tradeInfo != null -> {
                                val markPrice = tradeInfo.markPrice
                                // Blank, null or lone-separator prices leave this at zero. A comma
                                // is read as the decimal point, so "1234,5" becomes 1234.5.
                                // "1,234.5" becomes "1.234.5", which BigDecimal rejects, so the
                                // value stays 0 after a non-fatal log.
                                var bigDecimal: BigDecimal = BigDecimal(0)
                                when {
                                    markPrice == null || markPrice.isBlank() || markPrice == "." || markPrice == "," -> { }
                                    else -> {
                                        val boolean = markPrice.contains(",")
                                        val str = if (boolean == true) markPrice.replace(",", ".") else markPrice
                                        try {
                                            bigDecimal = BigDecimal(str)
                                        } catch (e: Exception) {
                                            LoganLogger.logNonFatal("NumberParser", e)
                                        }
                                    }
                                }
                                // The one parsed mark price goes into quantity, maxQuantity,
                                // margin and available; with no tradeInfo for the symbol, none of
                                // these change.
                                val orderViewModel = component.orderViewModel
                                orderViewModel.quantity = bigDecimal
                                orderViewModel.maxQuantity.setValue(bigDecimal)
                                component.orderViewModel.margin = bigDecimal
                                component.orderViewModel.available = bigDecimal
                            }
                        }
                        component.updateUnitLabels()
                        // Falls back to 8 when the pair has no exchangeInfo or no tick size. The
                        // value becomes the scale of the price, amount and BBO fields and the
                        // precision of both TP/SL views.
                        val priceTickSize = exchangeInfo.exchangeInfo?.priceTickSize ?: 8
                        component.resetInputs()
                        val priceField = component.getPriceField()
                        when {
                            priceField != null -> priceField.scale = priceTickSize
                        }
                        val quantityField = component.getAmountField()
                        when {
                            quantityField != null -> quantityField.scale = priceTickSize
                        }
                        val takeProfitView = component.getTakeProfitTpsl()
                        when {
                            takeProfitView != null -> takeProfitView.precision = priceTickSize
                        }
                        val stopLossView = component.getStopLossTpsl()
                        when {
                            stopLossView != null -> stopLossView.precision = priceTickSize
                        }
                        val bboInput = component.getBboField()
                        when {
                            bboInput != null -> bboInput.scale = priceTickSize
                        }
                        // getBboField is fetched again for each step, and each null check skips
                        // only its own step.
                        val bboInput2 = component.getBboField()
                        when {
                            bboInput2 != null -> bboInput2.label = exchangeInfo.quoteAsset
                        }
                        val bboInput3 = component.getBboField()
                        when {
                            bboInput3 != null -> {
                                (component.fragment as? FutureTradeFragment)?.onPriceInputReset()
                                // The scaleStep result is not used; only the scale assignment
                                // below changes the field.
                                FormatUtils.scaleStep(0 - priceTickSize)
                                bboInput3.scale = priceTickSize
                            }
                        }
                        component.updateMaxNotional()
                        val priceField2 = component.getPriceField()
                        when {
                            // The price and BBO texts are emptied here. Below, they are refilled
                            // only for limit orders whose hppgEnabled is not explicitly false, so
                            // a null value counts as enabled.
                            priceField2 != null -> priceField2.setTextInternal("", false)
                        }
                        component.getBboField()?.setTextInternal("")
                        when {
                            component.orderViewModel.orderType.isLimit() && component.orderViewModel.hppgEnabled.value != false -> {
                                when {
                                    // The BBO field is refilled from priceInput only for pure
                                    // limit orders outside percent mode, and only while it is
                                    // still empty. An empty priceInput refills it with empty text.
                                    component.orderViewModel.percentMode || !component.orderViewModel.orderType.isPureLimit() -> { }
                                    else -> {
                                        val bboInput4 = component.getBboField()
                                        val text = bboInput4?.getText()
                                        when {
                                            (text == null || text.isEmpty()) && component.orderViewModel.orderType.isLimit() -> {
                                                val priceText =
                                                    when {
                                                        component.orderViewModel.priceInput.length > 0 ->
                                                            FormatUtils.formatWithScaleOrDefault(component.orderViewModel.priceInput, "")
                                                        else ->
                                                            ""
                                                    }
                                                component.getBboField()?.setTextInternal(priceText)
                                            }
                                        }
                                    }
                                }
                                when {
                                    // For STOP_LIMIT, the price field gets the formatted
                                    // priceInput without triggering its internal flag, or empty
                                    // text when there is no input.
                                    component.orderViewModel.orderType == FutureOrderType.STOP_LIMIT -> {
                                        val priceText =
                                            if (component.orderViewModel.priceInput.length > 0) FormatUtils.formatWithScaleOrDefault(component.orderViewModel.priceInput, "") else ""
                                        component.getPriceField()?.setTextInternal(priceText, false)
                                    }
                                }
                            }
                        }
                        val baseViewModel = component.tradeViewModel
                        // The request runs on the IO scheduler and delivers on the main thread. A
                        // null chain adds nothing; otherwise the subscription is held in
                        // baseViewModel.compositeDisposable.
                        val disposable = FuturesApiHolder.getApi().getLeverageOiRemaining(symbol2)
                            ?.subscribeOn(IoScheduler.io())
                            ?.observeOn(MainScheduler.mainThread())
                            ?.subscribe(
                                CallbackHandler(d_2(6, baseViewModel, symbol2), 16),
                                CallbackAdapter(9, q2_2(7, baseViewModel, symbol2))
                            )
                        if (disposable != null) {
                            baseViewModel.compositeDisposable.add(disposable)
                        }
                        // These follow-ups run right after the leverage request starts, without
                        // waiting for its result, and all see the new symbol's precision and
                        // cleared inputs.
                        component.postTradeAction(OrderFormCallback(component, 1))
                        component.updateAmountScale()
                        component.updateTpSlInputs()
                        component.requestFormRecalculate()
                        component.checkMaxLeverage()
                    }
                }
            }
        }
        return Unit
    }
}
