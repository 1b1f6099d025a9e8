/*
 * Input for a trailing stop's callback rate: a TextInputField labelled "%" with scale 3, plus two
 * quick-pick views that fill in 1 or 2. A text listener keeps each quick-pick's selected state in
 * step with the field, so typing the exact value highlights it just as a tap does. setEnabled
 * passes the state on to the field and both quick-picks.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.TrailingStopRateBinding
import com.landaza.base.ext.setClickListener
import com.landaza.finance.R as FinanceR
import com.landaza.finance.widgets.TextInputField
import com.landaza.futures.common.R

class TrailingStopRateView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * A nullable copy of the constructor context, which the hint lookup reads with a safe call.
     */
    private val viewContext: Context? = context
    val binding: TrailingStopRateBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.futures_item_trailing_stop_rate, this)
        // A null lookup for any required child stops construction with a NullPointerException
        // naming the resource id.
        val inputField = t1_2.u(R.id.longclickEtTrailingRate, this) as TextInputField?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.longclickEtTrailingRate)
            )
        val onePercentView = t1_2.u(R.id.tvTrailingStopRateOnePercent, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvTrailingStopRateOnePercent)
            )
        val twoPercentView = t1_2.u(R.id.tvTrailingStopRateTwoPercent, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tvTrailingStopRateTwoPercent)
            )
        binding = TrailingStopRateBinding(this, inputField, onePercentView, twoPercentView)
        inputField.label = "%"
        binding.inputField.setHint(viewContext?.getString(R.string.future_callback_rate))
        binding.inputField.scale = 3
        binding.inputField.setTextInternal("", false)
        binding.inputField.inputLayout
            ?.setBackgroundResource(FinanceR.drawable.finance_bg_trade_view_left_corners)
        // The click only writes the value; the selected state is set only by the text listener
        // below.
        binding.titleText.setClickListener {
            binding.inputField.setTextInternal("1", false)
        }
        binding.unitText.setClickListener {
            binding.inputField.setTextInternal("2", false)
        }
        // If editText is null, no listener is attached and this view does not highlight the
        // quick-picks.
        binding.inputField
            .editText
            ?.doAfterTextChanged { text ->
                binding.titleText.isSelected = text?.toString() == "1"
                binding.unitText.isSelected = text?.toString() == "2"
            }
    }

    /**
     * Resets the field to the same empty value it gets at construction.
     */
    fun clearInput() {
        binding.inputField.setTextInternal("", false)
    }

    fun getLongClickEtTrailingRate(): TextInputField {
        return binding.inputField
    }

    /**
     * Overridden so that disabling the row also stops input and both quick-picks; the loop covers
     * exactly these three views.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (view in listOf(
            binding.inputField,
            binding.titleText,
            binding.unitText
        )) {
            view.setEnabled(enabled)
        }
    }
}
