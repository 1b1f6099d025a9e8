/*
 * Inflates the chase-order layout into a vertical LinearLayout and keeps its checkbox, max-offset
 * input, calculation row and bid/ask text views. The offset field's label follows two properties:
 * currentQuoteAsset supplies it in PRICE mode and maxChaseOffsetType switches it to "%" in PERCENT
 * mode. maxChaseOffset reads the typed offset only while the checkbox is checked.
 */
package com.landaza.futures.trade.vu.ordertype.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.R
import com.landaza.futures.trade.vu.ordertype.FutureChaseOrder
import app.futures.preference.OrderToggleListener

class ChaseOrderView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    val maxDiffCheckbox: AsterCheckbox
    val etChaseMaxOffset: TextInputField
    @JvmField val calcRow: View
    val bidValue: TextView
    val askValue: TextView

    init {

        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_chase_order_view, this, true)
        maxDiffCheckbox = findViewById(R.id.cbChaseMaxDiff)
        etChaseMaxOffset = findViewById(R.id.etChaseMaxOffset)
        calcRow = findViewById(R.id.chaseMaxCalcRow)
        bidValue = findViewById(R.id.tvChaseMaxBidValue)
        askValue = findViewById(R.id.tvChaseMaxAskValue)
        etChaseMaxOffset.setHint(context.getString(com.landaza.common.R.string.future_chase_max_difference))
        maxDiffCheckbox.setOnCheckedChangeListener(OrderToggleListener(this, 0))

    }

    /**
     * In PERCENT mode the "%" label is kept, and a null asset leaves the current label unchanged.
     */
    var currentQuoteAsset: String? = null
        set(value) {
            field = value
            if (value != null && maxChaseOffsetType == FutureChaseOrder.ValueMode.PRICE) {
                etChaseMaxOffset.label = value
            }
        }

    /**
     * Every mode change rewrites the label, so switching to PRICE before any asset is set gives a
     * null label.
     */
    var maxChaseOffsetType: FutureChaseOrder.ValueMode = FutureChaseOrder.ValueMode.PRICE
        set(value) {
            field = value
            etChaseMaxOffset.label = (
                when (value) {
                    FutureChaseOrder.ValueMode.PRICE -> currentQuoteAsset
                    FutureChaseOrder.ValueMode.PERCENT -> "%"
                }
            )
        }

    /**
     * A null bid or ask is shown as "--".
     */
    fun setBidAskValues(bid: String?, ask: String?) {
        bidValue.text = bid ?: "--"
        askValue.text = ask ?: "--"
    }

    /**
     * Null when the checkbox is unchecked or the text is null, empty or whitespace; otherwise the
     * text is returned untrimmed, so " 5" stays " 5".
     */
    val maxChaseOffset: String?
        get() = if (maxDiffCheckbox.isChecked) {
            etChaseMaxOffset.text?.takeIf { it.isNotBlank() }
        } else null
}
