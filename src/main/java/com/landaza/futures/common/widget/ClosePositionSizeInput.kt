/*
 * Size input for closing a position. The user either types an amount, held to a number of decimal
 * places, or taps a 25/50/75/100% chip that fills the field with a label and keeps the computed
 * amount aside. updateSize must set the position size and scale first, since percent results are
 * derived from them. getText returns that computed amount while a percent is set and the trimmed
 * typed text otherwise. setText2 shows or hides the error line.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.FormatUtils
import app.futures.helpers.EditableText
import app.selector.DecimalInputWatcher
import app.ui.DispatchClickListener
import com.landaza.base.ext.hide
import com.landaza.util.ext.moveCursorToEnd
import com.landaza.futures.common.R
import com.landaza.futures.common.features.tpsl.TpslFocusDispatcher
import com.landaza.futures.trade.component.InputTextWatcher
import java.math.BigDecimal

internal class ClosePositionSizeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0), EditableText {

    val sizeInputCard: View
    val editText: EditText
    private val unitView: TextView
    private val errorView: TextView
    private val percentViews: List<TextView>

    @JvmField
    var textWatcherEnabled = true
    /**
     * Created on the first updateSize call and reused afterwards, so it is attached to the field
     * only once.
     */
    private var inputWatcher: DecimalInputWatcher? = null

    private var scale = 4
    var baseSize: BigDecimal = BigDecimal.ZERO

    /**
     * Amount computed from the last percent; getText returns it instead of the field's label text.
     */
    private var formattedText = ""

    /**
     * Setting a value, including null, calls applyPercent at once; null leaves the field text as
     * it was.
     */
    var percent: Double? = null
        set(value) {
            field = value
            applyPercent()
        }

    fun hasPercent() = percent != null

    @JvmField
    var onTextChanged: ((CharSequence) -> Unit)? = null
    var onPercentSelected: ((Double) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.futures_widget_close_size_input, this)
        editText = findViewById(R.id.edit_text)
        unitView = findViewById(R.id.tv_unit)
        findViewById<TextView>(R.id.tv_size_title)
        errorView = findViewById(R.id.tv_error_tips)
        sizeInputCard = findViewById(R.id.size_input_card)
        editText.onFocusChangeListener = TpslFocusDispatcher(this, 2)
        // Each chip's tag holds its fraction of baseSize.
        percentViews = listOf(
            findViewById<TextView>(R.id.tv_percent_25).apply {
                tag = 0.25
            },
            findViewById<TextView>(R.id.tv_percent_50).apply {
                tag = 0.5
            },
            findViewById<TextView>(R.id.tv_percent_75).apply {
                tag = 0.75
            },
            findViewById<TextView>(R.id.tv_percent_100).apply {
                tag = 1.0
            }
        )
        for (view in percentViews) {
            view.setOnClickListener(
                DispatchClickListener(
                    4,
                    view,
                    this
                )
            )
        }
        editText.addTextChangedListener(
            InputTextWatcher(
                this,
                1
            )
        )
    }

    private fun setTextWatcherEnable(enable: Boolean) {
        textWatcherEnabled = enable
        inputWatcher?.enabled = enable
    }

    /**
     * @param minUnit 最小精度单位 priceScale
     * @param size    仓位数量, 中间数据不要处理，避免精度丢失问题
     */
    fun updateSize(minUnit: Int, size: String) {
        // abs makes a short position's negative size, e.g. -3, count as 3 so percent amounts are
        // positive; a non-numeric string throws NumberFormatException.
        baseSize = BigDecimal(size).abs()
        scale = minUnit
        if (inputWatcher == null) {
            inputWatcher = DecimalInputWatcher(editText, scale).also {
                editText.addTextChangedListener(it)
            }
        } else {
            inputWatcher?.setDecimalPlaces(scale)
        }
        // Existing input is recalculated for the new size and scale: a percent label is rebuilt,
        // and typed text is passed again through truncateDecimalPlain with the new scale.
        if (!editText.text.isNullOrEmpty()) {
            if (hasPercent()) {
                applyPercent()
            } else {
                val inputText = editText.text.toString()
                val sizeText = FormatUtils.truncateDecimalPlain(scale, inputText)
                editText.setText(sizeText)
                editText.moveCursorToEnd()
            }
        }
    }

    fun applyPercent() {
        // Both watcher flags are off while the label is written and are turned back on afterwards,
        // so the text change happens with textWatcherEnabled false; the listener gets the bare
        // amount through onTextChanged instead.
        setTextWatcherEnable(false)
        percent?.run {
            baseSize.multiply(BigDecimal.valueOf(this)).toString().run {
                formattedText = FormatUtils.truncateDecimalPlain(
                    scale,
                    this
                )
            }
            // For percent 0.25 the label starts with "25% (≈" followed by the amount; e.g.
            // baseSize 1.2 gives the product 0.300, which truncateDecimalPlain formats with the
            // current scale.
            val percentText = "${(this * 100).toInt()}% (\u2248$formattedText)"
            editText.setText(percentText)
            editText.moveCursorToEnd()
            onTextChanged?.invoke(formattedText)
        }
        setTextWatcherEnable(true)
    }

    override fun getText() = if (hasPercent()) formattedText else editText.text.toString().trim()

    override fun setText2(text: String, isError: Boolean) {
        errorView.run {
            if (isError) {
                visibility = View.VISIBLE
                setText(text)
            } else {
                hide()
            }
        }
    }

    fun setUnit(text: CharSequence) {
        unitView.text = text
    }

    fun setText(text: String) {
        editText.setText(text)
    }

    fun setSelection(index: Int = -1) {
        editText.setSelection(if (index < 0) editText.text.length else index)
    }

}
