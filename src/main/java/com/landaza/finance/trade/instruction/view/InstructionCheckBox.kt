/*
 * A horizontal row of a check image and a label that implements Checkable with its own flag.
 * Styling comes from XML. android:gravity defaults to centre. The styleable attributes supply the
 * label's text, text appearance and colour, and the image's drawable. setChecked and toggle change
 * the flag and refresh the drawable state only on a real change. onCreateDrawableState then adds
 * state_checked to this view's state while the flag is set.
 */
package com.landaza.finance.trade.instruction.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.landaza.finance.R

class InstructionCheckBox(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0), Checkable {
    private val checkedDrawableState: IntArray
    private var checked: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.futures_layout_instruction_check_box, this)
        val checkBoxImage = findViewById<AppCompatImageView>(R.id.appCompatImageViewCheckBox)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.appCompatImageViewCheckBox)
            )
        val nameText = findViewById<AppCompatTextView>(R.id.appCompatTextViewName)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.appCompatTextViewName)
            )
        setOrientation(HORIZONTAL)
        var customGravity = Gravity.CENTER

        // The attribute array has one entry, so index 0 is android:gravity. If it is absent,
        // getInt falls back to Gravity.CENTER.
        getContext().obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.gravity),
            0,
            0
        ).apply {
            customGravity = getInt(0, Gravity.CENTER)
            recycle()
        }
        setGravity(customGravity)

        // One TypedArray serves the text, appearance, colour and button drawable lookups, and it
        // is recycled only after the last of them.
        val a: TypedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.InstructionCheckBox,
            0,
            0
        )
        nameText.apply {
            text = a.getText(R.styleable.InstructionCheckBox_android_text)
            val textAppearance = a.getResourceId(
                R.styleable.InstructionCheckBox_android_textAppearance,
                0
            )
            // A resource id of 0 means no textAppearance was given, so the label keeps its
            // inflated style.
            if (textAppearance != 0) {
                setTextAppearance(textAppearance)
            }
            setTextColor(a.getColorStateList(R.styleable.InstructionCheckBox_android_textColor))
        }

        checkBoxImage.apply {
            val drawable = a.getDrawable(R.styleable.InstructionCheckBox_android_button)
            setImageDrawable(drawable)
        }
        a.recycle()

        // This single-entry state set is merged into the view's drawable state whenever checked is
        // true.
        checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (checked) {
            // One extra slot per merged state is reserved so mergeDrawableStates has room to
            // append. For example, extraSpace 0 becomes a request for 1 slot, which then holds
            // state_checked.
            super.onCreateDrawableState(extraSpace + checkedDrawableState.size).apply {
                mergeDrawableStates(this, checkedDrawableState)
            }
        }
        else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun setChecked(checked: Boolean) {
        // Skipping the unchanged case avoids rebuilding the drawable state on repeated calls with
        // the same value.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checked)
    }
}
