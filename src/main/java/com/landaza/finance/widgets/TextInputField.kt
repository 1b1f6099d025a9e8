/*
 * Wraps a Material TextInputLayout and EditText with a clickable label row, inflated in init
 * before any child is looked up. Typed text flows through setTextInternal, which skips unchanged
 * text and can start the InputFieldAnimator. scale attaches a single DecimalInputWatcher to limit
 * decimal places. onLabelClickListener, labelEndIconRes and handleLabelClick together coordinate
 * the label row's click, end icon and arrow animation. The corner style is read from XML once and
 * can be changed later through setCornerStyle.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import app.format.FormatUtils
import app.config4.ColorResolver
import app.selector.DecimalInputWatcher
import app.selector.InputFieldAnimator
import com.google.android.material.textfield.TextInputLayout
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.animateArrowDown
import com.landaza.base.ext.animateArrowUp
import com.landaza.finance.R
import com.landaza.util.ext.EditTextExt
import ui.edgetoedge.DialogUtils

class TextInputField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * These lazy lookups resolve on first use, so they only work after init has inflated the
     * layout.
     */
    val inputLayout by lazy { findViewById<TextInputLayout>(R.id.txt_layout) }
    private val labelLayout by lazy { findViewById<LinearLayout>(R.id.ly_label) }
    val editText by lazy { findViewById<EditText>(R.id.et_input) }
    private val textView by lazy { findViewById<TextView>(R.id.tv_label) }
    /**
     * Built in init right after inflation, because it needs the resolved editText.
     */
    private val labelHelper: InputFieldAnimator
    /**
     * Created on the first scale assignment and reused afterwards.
     */
    private var scaleWatcher: DecimalInputWatcher? = null

    var labelEndIconTintRes: Int? = null
        set(value) {
            field = value
            val list: ColorStateList? = if (value != null) ColorResolver.getColorStateList(context, value) else null
            TextViewCompat.setCompoundDrawableTintList(textView, list)
        }
    var labelEndIconPaddingPx = 0
        set(value) {
            field = value
            textView.compoundDrawablePadding = value
        }
    var animateLabelOnClick = true

    private var labelValue: String? = null
    private var labelDescriptionValue: String? = null
    private var scaleValue: Int = 0

    /**
     * Null detaches the label click, makes the row non-clickable and removes the end icon. A
     * listener routes clicks through handleLabelClick and shows labelEndIconRes.
     */
    var onLabelClickListener: (() -> Unit)? = null
        set(value) {
            if (value == null) {
                labelLayout.setOnClickListener(null)
                labelLayout.isClickable = false
            } else {
                labelLayout.setOnClickListener { handleLabelClick(this@TextInputField, value) }
            }
            val endIconRes = if (value != null) labelEndIconRes else 0
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIconRes, 0)
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_text_input_field, this, true)
        labelHelper = InputFieldAnimator(editText)
        // The corner style defaults to 0, which setCornerStyle treats as all corners rounded. The
        // array is recycled before the style is applied.
        context.obtainStyledAttributes(attrs, R.styleable.TextInputField).run {
            val cornerStyle = getInt(R.styleable.TextInputField_tifCornerStyle, 0)
            recycle()
            setCornerStyle(cornerStyle)
        }
        // An XML content description is copied onto the EditText along with this view's id, unless
        // the id is -1 (View.NO_ID), and the input is marked important for accessibility.
        if (contentDescription != null) {
            editText.contentDescription = contentDescription
            if (id != -1) editText.id = id
            editText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    fun addLabel(@ColorInt color: Int, label: String, listener: () -> Unit) {
        val tv = TextView(context)
        tv.text = label
        tv.setTextColor(color)
        tv.setTextAppearance(com.velnenor.android.uikit.R.style.Text_Body2)
        tv.gravity = Gravity.CENTER_VERTICAL
        // Once the row holds more than one child, the child at index 0 is removed first, so
        // repeated calls replace the leading label instead of stacking more.
        if (labelLayout.childCount > 1) labelLayout.removeViewAt(0)
        tv.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.setPadding(DialogUtils.dpToPx(6), 0, DialogUtils.dpToPx(5), 0)
        tv.setOnClickListener {
            listener.invoke()
        }
        labelLayout.addView(tv, 0)
    }

    fun hideTextView() {
        textView.animateArrowDown()
    }

    fun removeLabel() {
        if (labelLayout.childCount > 1) labelLayout.removeViewAt(0)
    }

    fun setTextInternal(text: String, startAnimation: Boolean) {
        // Setting only changed text avoids firing text watchers and resetting the cursor
        // needlessly; the label animation still runs when requested.
        if (editText.text.toString() != text) {
            editText.setText(text)
            EditTextExt.moveCursorToEnd(editText)
        }
        if (startAnimation) labelHelper.startAnimation()
    }

    fun getText(): String? {
        return editText.text.toString()
    }

    /** The typed text, under the property name most Kotlin callers read it by. */
    val text: String?
        @JvmName("getTextValue") get() = getText()

    @Suppress("unused")
    fun getHint(): String? {
        return null
    }

    @Suppress("unused")
    fun setHint(hint: String?) {
        inputLayout.hint = hint
    }

    /** The hint, under the property name Kotlin callers set it by. */
    var hint: String?
        @JvmName("getHintValue") get() = getHint()
        /**
         * The JVM names differ from getHint and setHint, which would otherwise clash with the
         * accessors this property generates.
         */
        @JvmName("setHintValue") set(value) = setHint(value)

    var hintEnabled: Boolean
        get() = inputLayout.isHintEnabled
        set(enabled) {
            inputLayout.isHintEnabled = enabled
            if (!enabled) {
                // Both vertical paddings become their integer average, so top 24 and bottom 8 give
                // 16 each, centring the text once the hint space is gone.
                val centeredVertical = (editText.paddingTop + editText.paddingBottom) / 2
                editText.setPadding(
                    editText.paddingStart,
                    centeredVertical,
                    editText.paddingEnd,
                    centeredVertical
                )
            }
        }

    var label: String?
        get() = labelValue
        set(label) {
            textView.text = label
            // Null or empty text takes the label out of layout with GONE.
            textView.visibility = if (label.isNullOrEmpty()) GONE else VISIBLE
            labelValue = label
        }

    @Suppress("unused")
    var labelDescription: String?
        get() = labelDescriptionValue
        set(description) {
            textView.contentDescription = description
            labelDescriptionValue = description
        }

    @Suppress("unused")
    fun setLabelColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    @Suppress("unused")
    var labelEndIconRes: Int = com.landaza.base.R.drawable.icon_base_dropdown
        set(endIconRes) {
            field = endIconRes
            // Without a label click listener the value is only stored; the listener setter shows
            // it later.
            if (onLabelClickListener != null) textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, endIconRes, 0)
        }

    var scale: Int
        get() = scaleValue
        set(scale) {
            scaleValue = scale
            // Only one watcher is ever attached; later assignments change its decimal places
            // instead of adding another listener.
            if (scaleWatcher == null) {
                scaleWatcher = DecimalInputWatcher(editText, scale)
                editText.addTextChangedListener(scaleWatcher)
            } else {
                scaleWatcher!!.setDecimalPlaces(scale)
            }
        }

    fun setCornerStyle(cornerStyle: Int) {
        // 12 dp in system display metrics, truncated to whole pixels: at density 2.75 it is 33 px.
        val cornerSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
                .toFloat()
        // 1 and 2 pick the start and end backgrounds, rounding only the outer or the inner pair of
        // radius arguments. Any other value uses the plain background with all four radii rounded.
        when (cornerStyle) {
            1 -> {
                inputLayout.setBackgroundResource(R.drawable.finance_bg_trade_view_start)
                inputLayout.setBoxCornerRadii(cornerSize, 0f, 0f, cornerSize)
            }

            2 -> {
                inputLayout.setBackgroundResource(R.drawable.finance_bg_trade_view_end)
                inputLayout.setBoxCornerRadii(0f, cornerSize, cornerSize, 0f)
            }

            else -> {
                inputLayout.setBackgroundResource(R.drawable.finance_bg_trade_view)
                inputLayout.setBoxCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize)
            }
        }
    }

    fun setTextWithAnimation(text: String?) {
        if (text != null) {
            // Null is ignored; other text goes through toPlainNumberString before being set, and
            // the label animation always starts.
            setTextInternal(FormatUtils.toPlainNumberString(text), true)
        }
    }

    companion object {
        /**
         * @param fieldLayout The field whose label was clicked.
         * @param labelClickLambda The lambda for what to do when the label is clicked.
         */
        @JvmStatic
        fun handleLabelClick(fieldLayout: TextInputField, labelClickLambda: () -> Unit) {
            // The arrow animation is optional, but the click lambda runs either way, after the
            // arrow starts moving up.
            if (fieldLayout.animateLabelOnClick) fieldLayout.textView.animateArrowUp()
            labelClickLambda()
        }
    }
}
