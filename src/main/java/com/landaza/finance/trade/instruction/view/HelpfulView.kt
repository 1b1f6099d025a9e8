/*
 * A vertical, centred yes/no widget that inflates its layout, finds both option texts (throwing if
 * either id is missing) and wraps them in a binding. setCurrentSelected publishes the choice
 * through flowCurrentSelected and marks the matching text as selected. The listener setter routes
 * taps on the two texts to onYes and onNo. A tap does not change the selection itself, so the
 * listener has to call setCurrentSelected to update the state.
 */
package com.landaza.finance.trade.instruction.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.landaza.finance.R
import databinding.FuturesLayoutHelpfulViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HelpfulView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(
    context,
    attrs,
    0
) {
    private val binding: FuturesLayoutHelpfulViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.futures_layout_helpful_view, this)
        val noView = findViewById<AppCompatTextView>(R.id.appCompatTextViewNo)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.appCompatTextViewNo)
            )
        val yesView = findViewById<AppCompatTextView>(R.id.appCompatTextViewYes)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.appCompatTextViewYes)
            )
        binding = FuturesLayoutHelpfulViewBinding(this, noView, yesView)
    }

    /**
     * null means nothing has been chosen yet, and it is the starting value that collectors first
     * receive.
     */
    private val currentSelectedState = MutableStateFlow(null as Buttons?)
    val flowCurrentSelected = currentSelectedState.asStateFlow()
    fun setCurrentSelected(item: Buttons?) {
        currentSelectedState.value = item
        // Yes selects only valueText, No selects only titleText, and null clears both, so at most
        // one text is ever selected.
        val (valueSelected, titleSelected) = when (item) {
            Buttons.Yes -> Pair(true, false)
            Buttons.No -> Pair(false, true)
            null -> Pair(false, false)
        }
        binding.valueText.isSelected = valueSelected
        binding.titleText.isSelected = titleSelected
    }

    interface ButtonClickListener {
        fun onYes()
        fun onNo()
    }

    /**
     * Each assignment replaces the click handlers on both texts with lambdas that capture the new
     * value. Assigning null keeps the handlers, but they then call nothing.
     */
    var buttonClickListener: ButtonClickListener? = null
        set(value) {
            field = value
            for ((btn, lambda) in listOf(
                binding.valueText to { value?.onYes() },
                binding.titleText to { value?.onNo() }
            )) {
                btn.setOnClickListener { lambda() }
            }
        }


    /**
     * Runs after the first init block, so orientation and gravity are applied to the already
     * inflated children.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }
    enum class Buttons {
        Yes,
        No
    }
}
