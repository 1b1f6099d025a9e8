/*
 * Handles three kinds of order-form updates, chosen by type. Type 0 receives a placed-order result
 * and reports success. Type 1 receives a value string and writes it, animated, into the input the
 * current order mode uses. Any type above 1 receives bracket data and recomputes the order limits
 * from it.
 */
package com.landaza.futures.trade.component

import android.util.Log
import com.landaza.futures.api.bean.FutureBracket
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.finance.bean.FutureOrderType
import com.landaza.futures.common.bean.FuturePlaceOrder
import com.landaza.util.AppConfig

internal class PlaceOrderUpdateCallback(
    val component: UmTradePlaceOrderComponent,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when {
            type == 0 -> {
                val greater = (p1 as FuturePlaceOrder?)?.reverseOrder
                when {
                    // Only a reversed order that is already FILLED shows the reversal toast and
                    // passes false to onOrderPlaced. A null result, or any other status, passes
                    // true.
                    greater == true && p1?.status == "FILLED" -> {
                        val message = ViewExt.getStringOrEmpty(R.string.toast_order_reversed)
                        component.hostModel?.showToast(message)
                        component.onOrderPlaced(R.string.future_create_order_success, false)
                    }
                    else ->
                        component.onOrderPlaced(R.string.future_create_order_success, true)
                }
            }
            type == 1 -> {
                p1 as String?
                when {
                    // Null or empty strings are ignored.
                    p1 != null && p1.isNotEmpty() -> {
                        val quantityField = component.getAmountField()
                        // The focused amount field wins first. Then trailing-stop-market goes to
                        // the amount field, and pure limit goes to the BBO field unless percent
                        // mode is on, in which case nothing is written. Every other order type
                        // goes to the price field.
                        when {
                            quantityField?.editText?.isFocused == true ->
                                quantityField?.setTextWithAnimation(p1)
                            component.orderViewModel.orderType == FutureOrderType.TRAILING_STOP_MARKET ->
                                component.getAmountField()?.setTextWithAnimation(p1)
                            component.orderViewModel.orderType.isPureLimit() -> {
                                when {
                                    component.orderViewModel.percentMode -> { }
                                    else ->
                                        component.getBboField()?.setTextWithAnimation(p1)
                                }
                            }
                            else ->
                                component.getPriceField()?.setTextWithAnimation(p1)
                        }
                    }
                }
            }
            else -> {
                p1 as List<*>?
                when {
                    p1 != null && p1.isNotEmpty() -> {
                        if (AppConfig.debugEnabled) {
                            Log.d("FutureCalculation", "Calculate from bracketData update")
                        }
                        // Elements are cast to FutureBracket unchecked, and a null or empty list
                        // keeps the previous brackets. Max notional is updated before the form
                        // refresh, and checkMaxLeverage runs only while bracketMissing is set.
                        component.orderViewModel.brackets = p1 as List<FutureBracket>
                        component.updateMaxNotional()
                        component.requestFormRefresh()
                        when {
                            component.bracketMissing ->
                                component.checkMaxLeverage()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
