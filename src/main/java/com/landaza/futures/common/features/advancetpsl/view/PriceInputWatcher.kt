/*
 * Converts the percent field back into prices. While that field has focus, each edit runs through
 * the formatter for the current inputType, is fixed to the provider's decimal places and is
 * written to the trigger field and, when visible, the limit field, before the summary is
 * refreshed.
 */
package com.landaza.futures.common.features.advancetpsl.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.landaza.futures.common.TpslInputType
import app.format.FormatUtils
import app.format.NumberParser

class PriceInputWatcher(
    private val view: FuturesAdvanceTPSLView,
    private val pnlFormatter: String.() -> String,
    private val roiFormatter: String.() -> String,
    private val decimalPlacesProvider: () -> Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val binding = view.binding
        // Edits made by code while the field is unfocused, such as the clearing in setupInputType,
        // are ignored.
        if (!binding.stopLossInput.editText.isFocused) return
        s?.toString()?.let { value ->

            val sourceValue = when (view.inputType) {
                TpslInputType.PNL -> value.pnlFormatter()
                TpslInputType.ROI -> value.roiFormatter()
            }
            val text = FormatUtils.formatFixedDigits(sourceValue, decimalPlacesProvider(), false)

            // A negative result empties the trigger field, but the limit field below still
            // receives it.
            if (NumberParser.parseDouble(text) < 0.0) {
                binding.trailingInput.setTextInternal("", false)
            } else {
                binding.trailingInput.setTextInternal(text, false)
            }

            if (binding.takeProfitInput.visibility == View.VISIBLE) binding.takeProfitInput.setTextInternal(text, false)
            view.refreshSummary()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

}
