package com.velnenor.android.uikit.tooltip

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velnenor.android.uikit.R
import skyline.view.OptionClickListener

/**
 * The UI kit's inline tooltip: a short text on the tooltip background with a close mark at its
 * end. Tapping the mark runs [closeAction]; without one the tap does nothing.
 */
class KitToolTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField var closeAction: (() -> Unit)? = null

    private val textView = TextView(context)
    private val closeView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = context.resources.displayMetrics.density
        val padH = (12 * density).toInt()
        val padV = (8 * density).toInt()
        setPadding(padH, padV, padH, padV)
        setBackgroundResource(R.drawable.uikit_tooltip_bg)
        textView.setTextColor(context.getColor(R.color.Color_PrimaryText))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        closeView.setImageResource(R.drawable.uikit_tooltip_ic_close)
        closeView.setPadding(padV, 0, 0, 0)
        closeView.setOnClickListener(OptionClickListener(this, 1))
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val iconSize = (16 * density).toInt() + padV
        addView(closeView, LayoutParams(iconSize, (16 * density).toInt()))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /** The mark at the end shows [resId] in place of the close mark (the order form's info tips). */
    fun setIconRes(resId: Int) {
        closeView.setImageResource(resId)
    }
}
