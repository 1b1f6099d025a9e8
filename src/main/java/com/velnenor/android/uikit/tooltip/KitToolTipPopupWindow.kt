package com.velnenor.android.uikit.tooltip

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.velnenor.android.uikit.R

/**
 * The UI kit's tooltip: a short text on the tooltip background, shown above or below an anchor
 * view and centred on it. Touching outside dismisses it; a tap on it runs the tip click listener.
 */
class KitToolTipPopupWindow @JvmOverloads constructor(
    val context: Context,
    text: CharSequence? = null,
    lineType: LineType = LineType.SINGLELINE,
    private val placement: Placement = Placement.BELOW,
) : PopupWindow(context) {

    enum class LineType { SINGLELINE, MULTIPLELINE }

    enum class Placement { ABOVE, BELOW }

    private val textView = TextView(context)
    private var tipClickListener: (() -> Any?)? = null

    init {
        val density = context.resources.displayMetrics.density
        val padH = (12 * density).toInt()
        val padV = (8 * density).toInt()
        textView.setPadding(padH, padV, padH, padV)
        textView.setBackgroundResource(R.drawable.uikit_tooltip_bg)
        textView.setTextColor(context.getColor(R.color.Color_PrimaryText))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        if (lineType == LineType.SINGLELINE) {
            textView.isSingleLine = true
        } else {
            textView.maxWidth = (MULTILINE_MAX_WIDTH_DP * density).toInt()
        }
        textView.text = text
        textView.setOnClickListener { tipClickListener?.invoke() }
        contentView = textView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = false
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setTipClickListener(listener: () -> Any?) {
        tipClickListener = listener
    }

    /** Shows the tip on the side of [anchor] given by its placement, centred horizontally. */
    fun showAnchored(anchor: View) {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOff = (anchor.width - textView.measuredWidth) / 2
        val yOff = if (placement == Placement.ABOVE) -(anchor.height + textView.measuredHeight) else 0
        showAsDropDown(anchor, xOff, yOff)
    }

    private companion object {
        const val MULTILINE_MAX_WIDTH_DP = 240
    }
}
