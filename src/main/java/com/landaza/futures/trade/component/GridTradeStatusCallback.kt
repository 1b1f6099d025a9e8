/*
 * Forwards one of two callback payloads to the symbol component, depending on the type given at
 * construction. Type 0 takes a nullable Boolean and stores it in slot 0 of loadTrigger. Any other
 * type takes a nullable grid-trade websocket bean, may show a toast, and publishes the bean's
 * strategy id, symbol and status to gridOpenData. A null payload does nothing, and a payload of
 * another class fails the cast.
 */
package com.landaza.futures.trade.component

import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseFragment
import com.landaza.futures.R
import com.landaza.futures.common.bean.GridTradeOpenDataBean
import com.landaza.futures.common.bean.GridTradeOpenDataWsBean

internal class GridTradeStatusCallback(
    val component: UmTradeSymbolComponent,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when {
            type == 0 -> {
                p1 as Boolean?
                when {
                    p1 != null ->
                        component.loadTrigger?.setSlot(0, p1)
                }
            }
            else -> {
                p1 as GridTradeOpenDataWsBean?
                when {
                    p1 != null -> {
                        when {
                            p1.code == "8003" -> {
                                // Only code "8003" leads here, and the toast also needs a
                                // BaseFragment with an attached context; if either is missing, no
                                // toast is shown.
                                val fragment = component.fragment as? BaseFragment
                                if (fragment != null) {
                                    val message = ViewExt.getFormattedString(
                                        R.string.future_grid_trade_status_toast_8003,
                                        p1.symbol
                                    )
                                    val context = fragment.attachedContext
                                    if (context != null) {
                                        KitToast.show(context, message, null, 0, 0, null, null, 1020)
                                    }
                                }
                            }
                        }
                        // Runs for every non-null bean, whatever its code, so observers get the
                        // update even when a toast was shown.
                        component.futureTradeViewModel.gridOpenData.setValue(
                            GridTradeOpenDataBean(p1.strategyId, p1.symbol, p1.strategyStatus)
                        )
                    }
                }
            }
        }
        return Unit
    }
}
