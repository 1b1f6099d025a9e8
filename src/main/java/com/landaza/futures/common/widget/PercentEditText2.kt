/*
 * Amount input that takes either a typed value or a percentage of baseAmount picked from chips.
 * Picking a percent stores it and shows text such as "25% (≈0.625)", but getText returns only the
 * converted amount. Typing again clears percent, so getText goes back to returning the typed text.
 * Call configure with the decimal places and the base number first: until then baseAmount is zero
 * and no decimal watcher exists.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.landaza.base.ext.hide
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.finance.widgets.CustomPercentSelectedView
import com.landaza.futures.common.R
import app.format.FormatUtils
import app.futures.helpers.EditableText
import app.selector.DecimalInputWatcher
import com.landaza.futures.trade.component.TextChangeWatcher
import java.math.BigDecimal

class PercentEditText2(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0), EditableText {

    val editText: EditText
    val percentSelect: CustomPercentSelectedView
    private val unitView: TextView
    private val errorTipsView: TextView
    /**
     * Non-null only while the field shows a chosen percent, and it decides what getText returns.
     */
    var percent: Double? = null
    var baseAmount: BigDecimal = BigDecimal.ZERO
    private var decimalScale: Int = 4
    /**
     * Amount from the last percent render, truncated to decimalScale places; getText returns it
     * while percent is set.
     */
    private var convertedText: String = ""
    private var textWatcher: DecimalInputWatcher? = null
    var onPercentSelected: ((Double) -> Unit)? = null
    var onTextChanged: ((CharSequence) -> Unit)? = null
    /**
     * The initializer does not run the setter, so init pushes these defaults to the chip view
     * itself.
     */
    var selectItems: List<CustomPercentSelectedView.PercentItemBean> = arrayListOf(
        CustomPercentSelectedView.PercentItemBean("25%", 0.25),
        CustomPercentSelectedView.PercentItemBean("50%", 0.50),
        CustomPercentSelectedView.PercentItemBean("75%", 0.75),
        CustomPercentSelectedView.PercentItemBean("100%", 1.0)
    )
        set(value) {
            field = value
            percentSelect.setPercentItems(value, this)
        }
    /**
     * Also switches the decimal watcher on or off, which exists only after configure has run.
     */
    var textWatcherEnable: Boolean = true
        set(value) {
            field = value
            textWatcher?.enabled = value
        }

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.futures_widget_percent_edittext_view2, this)
        editText = view.findViewById(R.id.edit_text)
        unitView = view.findViewById(R.id.tv_unit)
        errorTipsView = view.findViewById(R.id.tv_error_tips)
        percentSelect = view.findViewById(R.id.custom_percent_select)
        percentSelect.setPercentItems(selectItems, this)
        // While updateDisplayText holds this flag off, its own setText leaves percent in place.
        editText.doAfterTextChanged {
            // Manual input replaces the selected percent
            if (textWatcherEnable) {
                percent = null
            }
        }
        // Typed text also deselects the chips and reaches onTextChanged, as ClosePositionSizeInput's watcher does.
        editText.addTextChangedListener(TextChangeWatcher(this, 2))
    }

    fun configure(decimalPlaces: Int, number: String) {
        // BigDecimal throws NumberFormatException for non-numeric text, and the sign is dropped,
        // so "-2.5" gives a base of 2.5.
        baseAmount = BigDecimal(number).abs()
        decimalScale = decimalPlaces
        // The watcher is added only once and later calls only change its decimal places, so
        // repeated configure calls don't stack watchers.
        if (textWatcher == null) {
            textWatcher = DecimalInputWatcher(editText, decimalPlaces).also {
                editText.addTextChangedListener(it)
            }
        } else {
            textWatcher?.setDecimalPlaces(decimalPlaces)
        }
        val currentText = editText.text?.toString()
        // Existing text is redone for the new settings: a chosen percent is recomputed from the
        // new base, and typed text is truncated to the new number of places.
        if (!currentText.isNullOrEmpty()) {
            if (percent != null) {
                updateDisplayText()
            } else {
                editText.setText(FormatUtils.truncateDecimalPlain(decimalScale, currentText))
                editText.moveCursorToEnd()
            }
        }
    }

    override fun getText(): String {
        return if (percent != null) {
            convertedText
        } else {
            editText.text.toString().trim()
        }
    }

    /**
     * With baseAmount 2.5 and percent 0.25 the product is 0.625, which is truncated to
     * decimalScale places before it is shown after "25% (≈".
     */
    fun updateDisplayText() {
        // Both text listeners are paused while the composed label is written, so it neither clears
        // percent nor reaches the decimal watcher as input; they are switched back on at the end.
        textWatcherEnable = false
        percent?.let {
            convertedText = FormatUtils.truncateDecimalPlain(
                decimalScale,
                baseAmount.multiply(BigDecimal.valueOf(it)).toString()
            )
            // movePointRight(2) turns the fraction into a percent and toInt drops any remainder,
            // so 0.333 becomes 33.
            val amount = BigDecimal.valueOf(it).movePointRight(2).toInt()
            editText.setText("$amount% (≈$convertedText)")
            editText.moveCursorToEnd()
            // Listeners receive the bare amount, not the shown label.
            onTextChanged?.invoke(convertedText)
        }
        textWatcherEnable = true
    }

    /**
     * The percent is stored before rendering and the callback fires afterwards, so
     * onPercentSelected already sees the updated text and getText result.
     */
    fun selectPercent(newPercent: Double) {
        percent = newPercent
        updateDisplayText()
        onPercentSelected?.invoke(newPercent)
    }

    /**
     * Shows the given text in the error line only when isShowError is true; otherwise the line is
     * hidden and its old text stays in it.
     */
    override fun setText2(text: String, isShowError: Boolean) {
        errorTipsView.apply {
            if (isShowError) {
                visibility = View.VISIBLE
                this.text = text
            } else {
                hide()
            }
        }
    }

    fun setUnit(unit: CharSequence) {
        unitView.text = unit
    }

    /**
     * Writes directly to the EditText, so while textWatcherEnable is true a chosen percent is
     * cleared.
     */
    fun setText(text: String) {
        editText.setText(text)
    }

    fun setSelection(pos: Int) {
        editText.setSelection(pos)
    }
}
