/*
 * Compound input view that inflates a layout with an EditText, an end-hint label and an error
 * label, and copies the startHint and endHint XML attributes into the field's hint and that label.
 * limitDecimalInput takes the current text and rewrites the field so it keeps at most tickSize
 * decimal digits (8 unless setTickSize changes it), turning commas into dots and a leading dot
 * into "0.". showError and hideError switch the error label, and clearInput empties the field and
 * hides the error.
 */
package com.landaza.spot.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.landaza.base.ext.setTextOrZero
import com.landaza.spot.R
import com.landaza.util.ext.moveCursorToEnd

/**
 * 带双提示的输入框
 * - 左侧提示
 * - 右侧结束提示
 */
class TwoHintsEditText(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * The views are nullable because findViewById returns null when the layout lacks the id; every
     * method uses safe calls, so a missing view is simply skipped.
     */
    val editText: AppCompatEditText?
    private val endHintView: AppCompatTextView?
    private val errorView: AppCompatTextView?

    private var tickSize = 8

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.spot_grid_two_hints_edit_text, this)
        editText = view.findViewById(R.id.editText)
        endHintView = view.findViewById(R.id.tvEndHint)
        errorView = view.findViewById(R.id.tvError)
        // Absent attributes become empty strings, and recycle must follow the reads because a
        // TypedArray cannot be used after it.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoHintsEditText)
        val startHint = typedArray.getString(R.styleable.TwoHintsEditText_startHint) ?: ""
        val endHint = typedArray.getString(R.styleable.TwoHintsEditText_endHint) ?: ""
        typedArray.recycle()
        editText?.hint = startHint
        endHintView?.text = endHint
    }

    fun clearInput() {
        editText?.setText("")
        hideError()
    }

    fun hideError() {
        errorView?.text = ""
        errorView?.visibility = View.GONE
    }

    fun showError(msg: String) {
        errorView?.visibility = View.VISIBLE
        errorView?.text = msg
    }

    /**
     * 限制输入的精度
     */
    fun limitDecimalInput(editable: CharSequence?) {
        try {
            var text: String = editable?.toString() ?: ""
            // Commas count as decimal separators for the checks below, e.g. "1,5" is handled as
            // "1.5".
            if (text.contains(",")) {
                text = text.replace(",", ".")
            }

            if (text.contains(".")) {
                if (tickSize == 0) {
                    // TickSize 为0 则不可输入小数点
                    val inputText = text.replace(".", "")
                    editText?.setTextOrZero(inputText)
                } else {
                    // Digits after the first dot: for "12.34567" with tickSize 3 this is 8 - 1 - 2
                    // = 5, which exceeds 3, so the text is cut to indexOf(".") + 3 + 1 = 6
                    // characters, "12.345".
                    val deciaml = text.length - 1 - text.indexOf(".")
                    if (deciaml > tickSize) {
                        val inputText = text.subSequence(0, text.indexOf(".") + tickSize + 1).toString()
                        editText?.setTextOrZero(inputText)
                    } else {
                        // A leading dot gets a zero, ".5" becoming "0.5"; the cursor is moved to
                        // the end because setText puts it back at the start.
                        if (text.startsWith(".")) {
                            text = text.replace(".", "0.")
                            editText?.setText(text)
                            editText?.moveCursorToEnd()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun setText(txt: String) {
        editText?.setText(txt)
    }

    fun setEndHint(hint: String) {
        endHintView?.setText(hint)
    }

    fun setStartHint(hint: String) {
        editText?.hint = hint
    }

    fun getInputText(): String {
        return editText?.text?.toString() ?: ""
    }


    fun getEditText(): EditText? = editText

    fun setTickSize(TicketSize: Int) {
        tickSize = TicketSize
    }
}
