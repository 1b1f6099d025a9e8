/*
 * Handles the symbol header, chosen by type. Type 0 toggles the market state's expanded flag on a
 * header button click, unless headerEnabled is explicitly false. Any other type hides the service
 * status only when given true.
 */
package com.landaza.futures.trade.component

import androidx.appcompat.widget.AppCompatImageView
import com.landaza.futures.common.KlineChartTracking

internal class TradeSymbolHeaderCallback(
    val component: UmTradeSymbolComponent,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when {
            type == 0 -> {
                p1 as AppCompatImageView
                if (component.marketState.headerEnabled.value == false) return Unit
                // A null expanded value counts as collapsed, so the first click expands.
                val value: Boolean = component.marketState.expanded.value ?: false
                component.marketState.
                setExpanded(
                    !value,
                    KlineChartTracking.Method.HEADER_BUTTON
                )
            }
            else -> {
                p1 as Boolean?
                if (p1 == true) {
                    component.hideServiceStatus()
                }
            }
        }
        return Unit
    }
}
