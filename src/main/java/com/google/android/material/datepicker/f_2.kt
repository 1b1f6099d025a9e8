package com.google.android.material.datepicker

import android.view.View
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent

/**
 * The app's focus listeners; kind selects what target is. Kind 2 closes the minimum-quantity tips
 * of the place-order form once its amount field loses focus (the tips belong to that field only);
 * kind 3 mirrors the stop-loss field's focus into its input layout's selected state.
 */
class f_2(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            2 -> {
                val component = target as UmTradePlaceOrderComponent
                if (!hasFocus) {
                    component.minValueTips?.dismiss()
                    component.minValueTips = null
                }
            }
            else -> (target as FuturesAdvanceTPSLView).binding.stopLossInput.inputLayout.isSelected = hasFocus
        }
    }
}
