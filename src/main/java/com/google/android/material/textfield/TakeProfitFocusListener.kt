package com.google.android.material.textfield

import android.view.View
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView

/**
 * Focus listener of the take-profit field: its focus is mirrored into the field's input layout's
 * selected state, as for the other fields of the advanced TP/SL view.
 */
class TakeProfitFocusListener(private val target: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        (target as FuturesAdvanceTPSLView).binding.takeProfitInput.inputLayout.isSelected = hasFocus
    }
}
